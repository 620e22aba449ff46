/*
 * Dagger factory for InvoiceRepository. Every get or newInstance call builds a new repository with
 * a service freshly taken from the provider; nothing is cached here.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvoiceRepositoryFactory implements Factory {
  private final Provider<WashApiService> apiProvider;

  public InvoiceRepositoryFactory(Provider<WashApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static InvoiceRepositoryFactory create(Provider<WashApiService> apiProvider) {
    return new InvoiceRepositoryFactory(apiProvider);
  }

  public InvoiceRepository newInstance() {
    return new InvoiceRepository(apiProvider.get());
  }
}
