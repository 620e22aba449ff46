/*
 * Builds GarageDetailsViewModel for Dagger by holding providers for GarageRepository and
 * WashApiService. On each get it pulls one of each and passes them to the constructor, so every
 * call yields a new ViewModel.
 */
package com.fenvano.carwash.ui.car.garage;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.GarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageDetailsViewModel_Factory implements Factory<GarageDetailsViewModel> {
  private final Provider<GarageRepository> carRepositoryProvider;

  private final Provider<WashApiService> carWashApiProvider;

  public GarageDetailsViewModel_Factory(
      Provider<GarageRepository> carRepositoryProvider,
      Provider<WashApiService> carWashApiProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.carWashApiProvider = carWashApiProvider;
  }

  @Override
  public GarageDetailsViewModel get() {
    return new GarageDetailsViewModel(carRepositoryProvider.get(), carWashApiProvider.get());
  }

  /**
   * A static shortcut that does the same as the constructor.
   */
  public static GarageDetailsViewModel_Factory create(
      Provider<GarageRepository> carRepositoryProvider,
      Provider<WashApiService> carWashApiProvider) {
    return new GarageDetailsViewModel_Factory(carRepositoryProvider, carWashApiProvider);
  }
}
