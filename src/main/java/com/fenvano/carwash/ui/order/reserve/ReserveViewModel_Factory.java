/*
 * Builds ReserveViewModel instances for Dagger from one javax.inject Provider per constructor
 * dependency. The constructor and the static create method only store the providers, and nothing
 * is resolved until get(), which asks every provider for an instance and passes them to the
 * ViewModel constructor.
 */
package com.fenvano.carwash.ui.order.reserve;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.AppointmentRepository;
import com.fenvano.carwash.repository.CouponRepository;
import com.fenvano.carwash.repository.CouponRepository2;
import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReserveViewModel_Factory implements Factory<ReserveViewModel> {
  private final Provider<GarageRepository> carRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Supplies the CouponRepository2 argument, while couponsRepositoryProvider below supplies
   * CouponRepository; each name matches the constructor parameter it feeds.
   */
  private final Provider<CouponRepository2> couponRepositoryProvider;

  private final Provider<CouponRepository> couponsRepositoryProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<WashApiService> apiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  public ReserveViewModel_Factory(
      Provider<GarageRepository> carRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CouponRepository2> couponRepositoryProvider,
      Provider<CouponRepository> couponsRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<WashApiService> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdvertiseRepository> advertiseRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.apiProvider = apiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
  }

  @Override
  public ReserveViewModel get() {
    // Arguments must follow the ReserveViewModel constructor order. Each call returns a new
    // ViewModel and calls every provider again, so whether two ViewModels share a repository
    // depends on how that provider is scoped.
    return new ReserveViewModel(
        carRepositoryProvider.get(),
        addressRepositoryProvider.get(),
        couponRepositoryProvider.get(),
        couponsRepositoryProvider.get(),
        appointmentRepositoryProvider.get(),
        apiProvider.get(),
        userRepositoryProvider.get(),
        advertiseRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same providers in the same order.
   */
  public static ReserveViewModel_Factory create(
      Provider<GarageRepository> carRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<CouponRepository2> couponRepositoryProvider,
      Provider<CouponRepository> couponsRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<WashApiService> apiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdvertiseRepository> advertiseRepositoryProvider) {
    return new ReserveViewModel_Factory(
        carRepositoryProvider,
        addressRepositoryProvider,
        couponRepositoryProvider,
        couponsRepositoryProvider,
        appointmentRepositoryProvider,
        apiProvider,
        userRepositoryProvider,
        advertiseRepositoryProvider);
  }
}
