/*
 * Sets CouponsActivity's factory field from a Provider. Each injectMembers call takes a fresh
 * get(), and injectFactory assigns the package-private field directly.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CouponsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {  
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CouponsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CouponsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CouponsActivity instance) {  
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CouponsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
