/*
 * Builds ScanCouponsReceiveViewModel for Dagger. It reads a CouponRepository from the stored
 * provider at each get call.
 */
package com.fenvano.carwash.ui.coupons;

import com.fenvano.carwash.repository.CouponRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class ScanCouponsReceiveViewModel_Factory
    implements Factory<ScanCouponsReceiveViewModel> {
  private final Provider<CouponRepository> couponsRepositoryProvider;

  public ScanCouponsReceiveViewModel_Factory(
      Provider<CouponRepository> couponsRepositoryProvider) {
    this.couponsRepositoryProvider = couponsRepositoryProvider;
  }

  @Override
  public ScanCouponsReceiveViewModel get() {
    // Each call creates a new view model; whether the repository is shared depends only on what
    // the provider returns.
    return new ScanCouponsReceiveViewModel(couponsRepositoryProvider.get());
  }

  public static ScanCouponsReceiveViewModel_Factory create(
      Provider<CouponRepository> couponsRepositoryProvider) {
    return new ScanCouponsReceiveViewModel_Factory(couponsRepositoryProvider);
  }
}
