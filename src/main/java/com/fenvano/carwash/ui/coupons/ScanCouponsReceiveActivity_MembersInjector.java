/*
 * Sets the activity's package-visible factory field. injectMembers takes a value from the provider
 * on each call, and the static injectFactory assigns a given factory directly.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanCouponsReceiveActivity_MembersInjector
    implements MembersInjector<ScanCouponsReceiveActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ScanCouponsReceiveActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ScanCouponsReceiveActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ScanCouponsReceiveActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ScanCouponsReceiveActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ScanCouponsReceiveActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
