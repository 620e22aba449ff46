/*
 * Supplies a TipDao to Dagger by passing the database from databaseProvider to the module's
 * provideScheduleDao. Each get call asks the provider and the module again, with nothing cached in
 * this class. A null result throws NullPointerException with the message shown, and create builds
 * the factory from the same two inputs.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.TipDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScheduleDaoFactory implements Factory<TipDao> {
  private final AppModule module;

  private final Provider<CarWashDatabase> databaseProvider;

  public AppModule_ProvideScheduleDaoFactory(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TipDao get() {
    return Preconditions.checkNotNull(
        module.provideScheduleDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideScheduleDaoFactory create(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    return new AppModule_ProvideScheduleDaoFactory(module, databaseProvider);
  }
}
