/*
 * Builds a VipRepository on each get call from the API service that the provider returns at that
 * moment. Nothing is cached between calls, and create is a static shorthand for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRepositoryFactory implements Factory<VipRepository> {
  private final Provider<WashApiService> apiServiceProvider;

  public VipRepositoryFactory(Provider<WashApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VipRepository get() {
    return new VipRepository(apiServiceProvider.get());
  }

  public static VipRepositoryFactory create(Provider<WashApiService> apiServiceProvider) {
    return new VipRepositoryFactory(apiServiceProvider);
  }
}
