/*
 * A Dagger factory for the CarWashDatabase binding. It passes the Application from its provider to
 * AppModule.provideDatabase, which builds the Room database.
 */
package com.fenvano.carwash.di;

import android.app.Application;

import com.fenvano.carwash.persistence.CarWashDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseFactory implements Factory<CarWashDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDatabaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarWashDatabase get() {
    // Each call runs provideDatabase again, and this class keeps no instance. A null result
    // becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideDatabase(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDatabaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDatabaseFactory(module, applicationProvider);
  }
}
