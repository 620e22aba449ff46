/*
 * Dagger factory that builds AddMyCarViewModel from its two repository providers. get() asks each
 * Provider for an instance and calls the @Inject constructor, so every call returns a new view
 * model with fresh dependencies as the providers supply them. create is the static entry point
 * through which other generated code obtains this factory.
 */
package com.fenvano.carwash.ui.car;

import com.fenvano.carwash.repository.GarageRepository;
import com.fenvano.carwash.repository.UserGarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMyCarViewModel_Factory implements Factory<AddMyCarViewModel> {
  private final Provider<GarageRepository> carRepositoryProvider;

  private final Provider<UserGarageRepository> userGarageRepositoryProvider;

  public AddMyCarViewModel_Factory(
      Provider<GarageRepository> carRepositoryProvider,
      Provider<UserGarageRepository> userGarageRepositoryProvider) {
    this.carRepositoryProvider = carRepositoryProvider;
    this.userGarageRepositoryProvider = userGarageRepositoryProvider;
  }

  @Override
  public AddMyCarViewModel get() {
    return new AddMyCarViewModel(
        carRepositoryProvider.get(), userGarageRepositoryProvider.get());
  }

  public static AddMyCarViewModel_Factory create(
      Provider<GarageRepository> carRepositoryProvider,
      Provider<UserGarageRepository> userGarageRepositoryProvider) {
    return new AddMyCarViewModel_Factory(
        carRepositoryProvider, userGarageRepositoryProvider);
  }
}
