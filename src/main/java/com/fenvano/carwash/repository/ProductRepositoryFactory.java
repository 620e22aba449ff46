/*
 * Supplies ProductRepository instances to Dagger, taking the WashApiService and GaragesDao from
 * their providers on each get call and building a new repository from them. The static create
 * method only stores the two providers; nothing is resolved until get or newInstance runs.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.GaragesDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  private final Provider<WashApiService> apiProvider;

  private final Provider<GaragesDao> productDaoProvider;

  public ProductRepositoryFactory(
      Provider<WashApiService> apiProvider, Provider<GaragesDao> productDaoProvider) {
    this.apiProvider = apiProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance();
  }

  public ProductRepository newInstance() {
    return new ProductRepository(apiProvider.get(), productDaoProvider.get());
  }

  public static ProductRepositoryFactory create(
      Provider<WashApiService> apiProvider, Provider<GaragesDao> productDaoProvider) {
    return new ProductRepositoryFactory(apiProvider, productDaoProvider);
  }
}
