/*
 * Dagger factory that yields AddressRepository objects from a WashApiService provider and an
 * AddressDao provider. The constructor and create() only store the providers. Each get() or
 * newInstance() call pulls current values from both and builds a new AddressRepository, so no
 * instance is kept here.
 */
package com.fenvano.carwash.repository;

import javax.inject.Provider;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AddressDao;

public final class CarRepositoryFactory implements dagger.internal.Factory {
  private final Provider<WashApiService> apiProvider;

  private final Provider<AddressDao> dbProvider;

  public CarRepositoryFactory(Provider<WashApiService> apiProvider,
      Provider<AddressDao> dbProvider) {
    
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static CarRepositoryFactory create(Provider<WashApiService> apiProvider,
      Provider<AddressDao> dbProvider) {
    return new CarRepositoryFactory(apiProvider, dbProvider);
  }

  public AddressRepository newInstance() {
    return new AddressRepository(apiProvider.get(), dbProvider.get());
  }
}
