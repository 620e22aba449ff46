/*
 * Supplies ArticleRepository instances built from a WashApiService taken from the provider. Each
 * get() or createRepository() call asks the provider again and constructs a new repository, with
 * no caching here.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Factory<ArticleRepository> {
  private final Provider<WashApiService> serviceProvider;

  public ServiceRepositoryFactory(Provider<WashApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ArticleRepository get() {
    return createRepository();
  }

  public ArticleRepository createRepository() {
    return new ArticleRepository(serviceProvider.get());
  }

  public static ServiceRepositoryFactory create(Provider<WashApiService> serviceProvider) {
    return new ServiceRepositoryFactory(serviceProvider);
  }
}
