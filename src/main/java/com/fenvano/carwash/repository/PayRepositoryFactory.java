/*
 * Supplies PayRepository instances through Dagger's Factory interface. get() pulls a
 * WashApiService from the provider at call time and builds a new repository on every call; create
 * is a static shorthand for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayRepositoryFactory implements Factory<PayRepository> {
  private final Provider<WashApiService> provider;

  public PayRepositoryFactory(Provider<WashApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PayRepository get() {
    return new PayRepository(provider.get());
  }

  public static PayRepositoryFactory create(Provider<WashApiService> provider) {
    return new PayRepositoryFactory(provider);
  }
}
