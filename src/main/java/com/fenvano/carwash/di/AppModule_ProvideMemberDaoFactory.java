/*
 * A Dagger factory for the CityDao binding. It calls AppModule.provideMemberDao with the database
 * taken from its provider, keeping the module and provider it was built with.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.CityDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMemberDaoFactory implements Factory<CityDao> {
  private final AppModule module;

  private final Provider<CarWashDatabase> databaseProvider;

  public AppModule_ProvideMemberDaoFactory(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CityDao get() {
    // Each call fetches the database and asks the module again. A null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMemberDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideMemberDaoFactory create(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    return new AppModule_ProvideMemberDaoFactory(module, databaseProvider);
  }
}
