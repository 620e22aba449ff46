/*
 * Supplies a GarageDao to Dagger by passing the database from databaseProvider to the module's
 * provideWalletDao. Each get call asks the provider and the module again, with nothing cached in
 * this class. A null result throws NullPointerException with the message shown, and create builds
 * the factory from the same two inputs.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.GarageDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWalletDaoFactory implements Factory<GarageDao> {
  private final AppModule module;

  private final Provider<CarWashDatabase> databaseProvider;

  public AppModule_ProvideWalletDaoFactory(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarageDao get() {
    return Preconditions.checkNotNull(
        module.provideWalletDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideWalletDaoFactory create(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    return new AppModule_ProvideWalletDaoFactory(module, databaseProvider);
  }
}
