/*
 * Dagger factory for TipViewModel2 that holds a TipDao provider and a WashApiService provider. The
 * constructor and create() only store them. Each get() or newInstance() call fetches both values,
 * DAO first to match the TipViewModel2 constructor, and builds a new instance.
 */
package com.fenvano.carwash.repository;

import javax.inject.Provider;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.TipDao;

public final class TipViewModelFactory implements dagger.internal.Factory {
  private final Provider<TipDao> tipViewModelProvider;

  private final Provider<WashApiService> apiProvider;

  public TipViewModelFactory(Provider<TipDao> tipViewModelProvider,
      Provider<WashApiService> apiProvider) {
    
    this.tipViewModelProvider = tipViewModelProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static TipViewModelFactory create(Provider<TipDao> tipViewModelProvider,
      Provider<WashApiService> apiProvider) {
    return new TipViewModelFactory(tipViewModelProvider, apiProvider);
  }

  public TipViewModel2 newInstance() {
    return new TipViewModel2(tipViewModelProvider.get(), apiProvider.get());
  }
}
