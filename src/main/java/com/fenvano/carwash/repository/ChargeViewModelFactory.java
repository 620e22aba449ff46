package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargeViewModelFactory implements Factory<ChargeViewModel2> {
  private final Provider<ChargeProductDao> chargeDaoProvider;

  private final Provider<WashApiService> apiProvider;

  public ChargeViewModelFactory(
      Provider<ChargeProductDao> chargeDaoProvider, Provider<WashApiService> apiProvider) {
    this.chargeDaoProvider = chargeDaoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargeViewModel2 get() {
    return provideInstance();
  }

  public ChargeViewModel2 provideInstance() {
    return new ChargeViewModel2(chargeDaoProvider.get(), apiProvider.get());
  }

  public static ChargeViewModelFactory create(
      Provider<ChargeProductDao> chargeDaoProvider, Provider<WashApiService> apiProvider) {
    return new ChargeViewModelFactory(chargeDaoProvider, apiProvider);
  }
}
