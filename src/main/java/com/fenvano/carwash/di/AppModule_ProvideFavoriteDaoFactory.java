/*
 * A Dagger factory for the CarQueryTypeDao binding. It calls AppModule.provideFavoriteDao with the
 * database taken from its provider, keeping the module and provider it was built with.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFavoriteDaoFactory implements Factory<CarQueryTypeDao> {
  private final AppModule module;

  private final Provider<CarWashDatabase> databaseProvider;

  public AppModule_ProvideFavoriteDaoFactory(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CarQueryTypeDao get() {
    // Each call fetches the database and asks the module again. A null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFavoriteDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideFavoriteDaoFactory create(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    return new AppModule_ProvideFavoriteDaoFactory(module, databaseProvider);
  }
}
