/*
 * Dagger factory for CarBrandSelectorViewModel: each get() builds a new view model around the
 * GarageRepository that the provider returns at that moment.
 */
package com.fenvano.carwash.ui.car.brand;

import com.fenvano.carwash.repository.GarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBrandSelectorViewModel_Factory implements Factory<CarBrandSelectorViewModel> {
  private final Provider<GarageRepository> carRepositoryProvider;

  public CarBrandSelectorViewModel_Factory(Provider<GarageRepository> carRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public CarBrandSelectorViewModel get() {
    // Nothing is cached, so two get() calls give two view models, which share a repository only if
    // the provider does.
    return new CarBrandSelectorViewModel(carRepositoryProvider.get());
  }

  public static CarBrandSelectorViewModel_Factory create(
      Provider<GarageRepository> carRepositoryProvider) {
    return new CarBrandSelectorViewModel_Factory(carRepositoryProvider);
  }
}
