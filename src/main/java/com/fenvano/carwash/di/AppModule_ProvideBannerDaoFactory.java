/*
 * Supplies a UserInfoDao to Dagger by passing the database from databaseProvider to the module's
 * provideBannerDao. Each get call asks the provider and the module again, with nothing cached in
 * this class. A null result throws NullPointerException with the message shown, and create builds
 * the factory from the same two inputs.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.persistence.CarWashDatabase;
import com.fenvano.carwash.persistence.dao.UserInfoDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBannerDaoFactory implements Factory<UserInfoDao> {
  private final AppModule module;

  private final Provider<CarWashDatabase> databaseProvider;

  public AppModule_ProvideBannerDaoFactory(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserInfoDao get() {
    return Preconditions.checkNotNull(
        module.provideBannerDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideBannerDaoFactory create(
      AppModule module, Provider<CarWashDatabase> databaseProvider) {
    return new AppModule_ProvideBannerDaoFactory(module, databaseProvider);
  }
}
