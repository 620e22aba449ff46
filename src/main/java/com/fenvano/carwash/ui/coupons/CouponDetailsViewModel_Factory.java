/*
 * Builds a new CouponDetailsViewModel on every get(), passing it the repository the provider
 * yields at that moment. create is a static shortcut for the constructor.
 */
package com.fenvano.carwash.ui.coupons;

import com.fenvano.carwash.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private final Provider<ProductRepository> repositoryProvider;

  public CouponDetailsViewModel_Factory(Provider<ProductRepository> repositoryProvider) {  
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponDetailsViewModel get() {  
    return new CouponDetailsViewModel(repositoryProvider.get());
  }

  public static CouponDetailsViewModel_Factory create(Provider<ProductRepository> repositoryProvider) {  
      return new CouponDetailsViewModel_Factory(repositoryProvider);
  }
}
