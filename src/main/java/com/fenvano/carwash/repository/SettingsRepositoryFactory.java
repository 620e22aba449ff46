/*
 * Supplies QueryRepository instances: each get call builds a new QueryRepository from the API
 * service the provider returns at that moment, and create is a static shorthand for the
 * constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<QueryRepository> {
  private final Provider<WashApiService> apiServiceProvider;

  public SettingsRepositoryFactory(Provider<WashApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QueryRepository get() {
    // Nothing is kept between calls, so every get call yields a separate QueryRepository.
    return new QueryRepository(apiServiceProvider.get());
  }

  public static SettingsRepositoryFactory create(Provider<WashApiService> apiServiceProvider) {
    return new SettingsRepositoryFactory(apiServiceProvider);
  }
}
