/*
 * Dagger factory for CouponRepository. get and newInstance each construct a fresh repository on
 * every call, pulling the service from the provider each time; nothing here caches the result.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponRepositoryFactory implements Factory {
  private final Provider<WashApiService> apiProvider;

  public CouponRepositoryFactory(Provider<WashApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static CouponRepositoryFactory create(Provider<WashApiService> apiProvider) {
    return new CouponRepositoryFactory(apiProvider);
  }

  public CouponRepository newInstance() {
    return new CouponRepository(apiProvider.get());
  }
}
