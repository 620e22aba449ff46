/*
 * Dagger factory that yields UserGarageRepository objects from a GarageDao provider and a
 * WashApiService provider. The constructor and create() only keep the providers. Every get() or
 * newInstance() call fetches both values, DAO first to match the constructor, and builds a new
 * repository.
 */
package com.fenvano.carwash.repository;

import javax.inject.Provider;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.GarageDao;

public final class GarageViewModelFactory implements dagger.internal.Factory {
  private final Provider<GarageDao> daoProvider;

  private final Provider<WashApiService> apiProvider;

  public GarageViewModelFactory(Provider<GarageDao> daoProvider,
      Provider<WashApiService> apiProvider) {
    
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static GarageViewModelFactory create(Provider<GarageDao> daoProvider,
      Provider<WashApiService> apiProvider) {
    return new GarageViewModelFactory(daoProvider, apiProvider);
  }

  public UserGarageRepository newInstance() {
    return new UserGarageRepository(daoProvider.get(), apiProvider.get());
  }
}
