/*
 * Dagger factory that builds a new TransactionRepository from the API provider on every get() or
 * newInstance() call. The constructor and create() just store the provider, so the service is not
 * resolved until then.
 */
package com.fenvano.carwash.repository;

import javax.inject.Provider;

import com.fenvano.carwash.network.api.WashApiService;

public final class TransactionViewModelFactory implements dagger.internal.Factory {
  private final Provider<WashApiService> apiProvider;

  public TransactionViewModelFactory(Provider<WashApiService> apiProvider) {
    
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static TransactionViewModelFactory create(Provider<WashApiService> apiProvider) {
    return new TransactionViewModelFactory(apiProvider);
  }

  public TransactionRepository newInstance() {
    return new TransactionRepository(apiProvider.get());
  }
}
