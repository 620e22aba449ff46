/*
 * A Dagger factory for the ObjectMapper binding. It needs only the module, because
 * provideObjectMapper takes no arguments.
 */
package com.fenvano.carwash.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideObjectMapperFactory implements Factory<ObjectMapper> {
  private final AppModule module;

  public AppModule_ProvideObjectMapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Each call gets a newly configured mapper from the module, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideObjectMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideObjectMapperFactory create(AppModule module) {
    return new AppModule_ProvideObjectMapperFactory(module);
  }
}
