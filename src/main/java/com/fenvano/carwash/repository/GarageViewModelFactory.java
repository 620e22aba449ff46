package com.fenvano.carwash.repository;

import javax.inject.Provider;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.GarageDao;

public final class GarageViewModelFactory implements dagger.a.c_2 {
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

  public GarageViewModel2 newInstance() {
    return new GarageViewModel2(daoProvider.get(), apiProvider.get());
  }
}
