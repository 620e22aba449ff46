/*
 * Supplies BoonListRepository instances from a WashApiService provider. Each get() or
 * createRepository() call asks the provider again and constructs a new repository, so this class
 * keeps no shared instance.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoonListRepositoryFactory implements Factory<BoonListRepository> {
  private final Provider<WashApiService> serviceProvider;

  public BoonListRepositoryFactory(Provider<WashApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BoonListRepository get() {
    return createRepository();
  }

  public BoonListRepository createRepository() {
    return new BoonListRepository(serviceProvider.get());
  }

  public static BoonListRepositoryFactory create(Provider<WashApiService> serviceProvider) {
    return new BoonListRepositoryFactory(serviceProvider);
  }
}
