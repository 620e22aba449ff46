/*
 * Supplies a VehicleBreakdownDao to Dagger by passing the database from databaseProvider to the
 * module's provideAddressDao. Each get call asks the provider and the module again, so whether the
 * same instance comes back depends on their scoping. A null result throws NullPointerException
 * carrying the message shown.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAddressDaoFactory implements Factory<VehicleBreakdownDao> {
  private final AppModule module;

  private final Provider<CarWashDatabase> databaseProvider;

  public AppModule_ProvideAddressDaoFactory(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VehicleBreakdownDao get() {
    return Preconditions.checkNotNull(
        module.provideAddressDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAddressDaoFactory create(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    return new AppModule_ProvideAddressDaoFactory(module, databaseProvider);
  }
}
