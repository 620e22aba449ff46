/*
 * Sets CouponsDetailsActivity's factory field from a Provider. Each injectMembers call takes a
 * fresh get(), and injectFactory assigns the package-private field directly.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailsActivity_MembersInjector implements MembersInjector<CouponDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CouponDetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {  
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CouponDetailsActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {  
      return new CouponDetailsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CouponDetailsActivity instance) {  
    // Whether get() returns a new factory or a shared one depends on how the Provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CouponDetailsActivity instance, ViewModelProvider.Factory factory) {  
    instance.factory = factory;
  }
}
