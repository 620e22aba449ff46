/*
 * Supplies PromotionRepository instances through Dagger's Factory interface. get() fetches a
 * WashApiService from the provider at call time and builds a new repository on every call; create
 * is a static shorthand for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromotionRepositoryFactory implements Factory<PromotionRepository> {
  private final Provider<WashApiService> provider;

  public PromotionRepositoryFactory(Provider<WashApiService> provider) {
    this.provider = provider;
  }

  @Override
  public PromotionRepository get() {
    return new PromotionRepository(provider.get());
  }

  public static PromotionRepositoryFactory create(Provider<WashApiService> provider) {
    return new PromotionRepositoryFactory(provider);
  }
}
