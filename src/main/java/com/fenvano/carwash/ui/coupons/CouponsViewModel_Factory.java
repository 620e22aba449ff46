/*
 * Builds CouponsViewModel for Dagger. Each get() takes one CouponRepository and one
 * AdvertiseRepository from the providers and returns a new view model.
 */
package com.fenvano.carwash.ui.coupons;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<CouponRepository> repositoryProvider;

  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  public CouponsViewModel_Factory(
      Provider<CouponRepository> repositoryProvider,
      Provider<AdvertiseRepository> advertiseRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
  }

  @Override
  public CouponsViewModel get() {
    return new CouponsViewModel(repositoryProvider.get(), advertiseRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers; nothing is resolved until get() is
   * called.
   */
  public static CouponsViewModel_Factory create(
      Provider<CouponRepository> repositoryProvider,
      Provider<AdvertiseRepository> advertiseRepositoryProvider) {
    return new CouponsViewModel_Factory(repositoryProvider, advertiseRepositoryProvider);
  }
}
