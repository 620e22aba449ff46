/*
 * Supplies WasherRepository instances to Dagger, building a new one from the provider's
 * WashApiService on every get or newInstance call; create just wraps the provider.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WasherRepositoryFactory implements Factory<WasherRepository> {
  private final Provider<WashApiService> apiProvider;

  public WasherRepositoryFactory(Provider<WashApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WasherRepository get() {
    return newInstance();
  }

  public WasherRepository newInstance() {
    return new WasherRepository(apiProvider.get());
  }

  public static WasherRepositoryFactory create(Provider<WashApiService> apiProvider) {
    return new WasherRepositoryFactory(apiProvider);
  }
}
