/*
 * Dagger factory that builds a GarageViewModel from three providers, one for each repository its
 * constructor needs.
 */
package com.fenvano.carwash.ui.garage;

import com.fenvano.carwash.repository.CarQueryTypeRepository;
import com.fenvano.carwash.repository.UserGarageRepository;
import com.fenvano.carwash.repository.GarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageViewModel_Factory implements Factory<GarageViewModel> {
  private final Provider<UserGarageRepository> garageRepositoryProvider;

  private final Provider<GarageRepository> carRepositoryProvider;

  private final Provider<CarQueryTypeRepository> queryTypeRepositoryProvider;

  public GarageViewModel_Factory(
      Provider<UserGarageRepository> garageRepositoryProvider,
      Provider<GarageRepository> carRepositoryProvider,
      Provider<CarQueryTypeRepository> queryTypeRepositoryProvider) {
    this.garageRepositoryProvider = garageRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.queryTypeRepositoryProvider = queryTypeRepositoryProvider;
  }

  @Override
  public GarageViewModel get() {
    return new GarageViewModel(
        garageRepositoryProvider.get(), carRepositoryProvider.get(), queryTypeRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get() runs.
   */
  public static GarageViewModel_Factory create(
      Provider<UserGarageRepository> garageRepositoryProvider,
      Provider<GarageRepository> carRepositoryProvider,
      Provider<CarQueryTypeRepository> queryTypeRepositoryProvider) {
    return new GarageViewModel_Factory(garageRepositoryProvider, carRepositoryProvider, queryTypeRepositoryProvider);
  }
}
