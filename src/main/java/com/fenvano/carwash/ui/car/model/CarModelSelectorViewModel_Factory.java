/*
 * Builds a new CarModelSelectorViewModel on each get and takes the repository from the provider at
 * that moment rather than at construction. create is a static shorthand for the constructor.
 */
package com.fenvano.carwash.ui.car.model;

import com.fenvano.carwash.repository.GarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarModelSelectorViewModel_Factory implements Factory<CarModelSelectorViewModel> {
  private final Provider<GarageRepository> carRepositoryProvider;

  public CarModelSelectorViewModel_Factory(Provider<GarageRepository> carRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public CarModelSelectorViewModel get() {
    // Because the repository is fetched on every call, the provider decides whether view models
    // share one instance.
    return new CarModelSelectorViewModel(carRepositoryProvider.get());
  }

  public static CarModelSelectorViewModel_Factory create(
      Provider<GarageRepository> carRepositoryProvider) {
    return new CarModelSelectorViewModel_Factory(carRepositoryProvider);
  }
}
