/*
 * Supplies a PayMethodDialogActivity with its view model factory. create wraps the given Provider,
 * and injectMembers reads one factory from it and writes it to the activity through injectFactory.
 */
package com.fenvano.carwash.ui.pay;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMethodDialogActivity_MembersInjector
    implements MembersInjector<PayMethodDialogActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PayMethodDialogActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayMethodDialogActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PayMethodDialogActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayMethodDialogActivity instance) {
    // get is called on every injection, so whether activities share a factory is up to the
    // provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      PayMethodDialogActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
