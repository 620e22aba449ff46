/*
 * Builds an AdvertiseRepository on each get call, reading the API service and the DAO from their
 * providers at that moment rather than when the factory is made. get therefore returns a new
 * repository every time, and create is a static shorthand for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertiseRepositoryFactory implements Factory<AdvertiseRepository> {
  private final Provider<WashApiService> apiServiceProvider;

  private final Provider<AdvertiseDao> advertiseDaoProvider;

  public AdvertiseRepositoryFactory(
      Provider<WashApiService> apiServiceProvider, Provider<AdvertiseDao> advertiseDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.advertiseDaoProvider = advertiseDaoProvider;
  }

  @Override
  public AdvertiseRepository get() {
    // The providers are read in argument order: API service first, then DAO.
    return new AdvertiseRepository(apiServiceProvider.get(), advertiseDaoProvider.get());
  }

  public static AdvertiseRepositoryFactory create(
      Provider<WashApiService> apiServiceProvider, Provider<AdvertiseDao> advertiseDaoProvider) {
    return new AdvertiseRepositoryFactory(apiServiceProvider, advertiseDaoProvider);
  }
}
