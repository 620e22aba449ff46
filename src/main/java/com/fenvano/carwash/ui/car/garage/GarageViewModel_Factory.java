/*
 * Builds GarageViewModel for Dagger: get pulls a GarageRepository from the stored provider and
 * constructs a new ViewModel on each call, and create is a static shortcut to the constructor.
 */
package com.fenvano.carwash.ui.car.garage;

import com.fenvano.carwash.repository.GarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageViewModel_Factory implements Factory<GarageViewModel> {
  private final Provider<GarageRepository> carRepositoryProvider;

  public GarageViewModel_Factory(Provider<GarageRepository> carRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
  }

  @Override
  public GarageViewModel get() {
    return new GarageViewModel(carRepositoryProvider.get());
  }

  public static GarageViewModel_Factory create(Provider<GarageRepository> carRepositoryProvider) {
    return new GarageViewModel_Factory(carRepositoryProvider);
  }
}
