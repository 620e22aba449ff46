/*
 * Builds a WashUserRepository on each get call from the API service that the provider returns at
 * that moment, so every call yields a new repository. create is a static shorthand for the
 * constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WashUserRepositoryFactory implements Factory<WashUserRepository> {
  private final Provider<WashApiService> apiServiceProvider;

  public WashUserRepositoryFactory(Provider<WashApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WashUserRepository get() {
    return new WashUserRepository(apiServiceProvider.get());
  }

  public static WashUserRepositoryFactory create(Provider<WashApiService> apiServiceProvider) {
    return new WashUserRepositoryFactory(apiServiceProvider);
  }
}
