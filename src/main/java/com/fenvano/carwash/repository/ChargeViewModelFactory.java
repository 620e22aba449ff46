/*
 * Builds ChargeRepository instances for Dagger: get delegates to provideInstance, which takes one
 * ChargeProductDao and one WashApiService from the stored providers and passes them to the
 * repository constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.ChargeProductDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChargeViewModelFactory implements Factory<ChargeRepository> {
  private final Provider<ChargeProductDao> chargeDaoProvider;

  private final Provider<WashApiService> apiProvider;

  public ChargeViewModelFactory(
      Provider<ChargeProductDao> chargeDaoProvider, Provider<WashApiService> apiProvider) {
    this.chargeDaoProvider = chargeDaoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChargeRepository get() {
    return provideInstance();
  }

  /**
   * Creates a new repository on every call; whether the dependencies are shared is decided by the
   * providers passed in.
   */
  public ChargeRepository provideInstance() {
    return new ChargeRepository(chargeDaoProvider.get(), apiProvider.get());
  }

  public static ChargeViewModelFactory create(
      Provider<ChargeProductDao> chargeDaoProvider, Provider<WashApiService> apiProvider) {
    return new ChargeViewModelFactory(chargeDaoProvider, apiProvider);
  }
}
