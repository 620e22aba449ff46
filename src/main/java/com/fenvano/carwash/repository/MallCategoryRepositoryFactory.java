/*
 * Dagger factory for MallCategoryRepository. It holds providers for the service and the DAO, and
 * every get or newInstance call builds a new repository from one fresh value of each provider.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AdvertiseDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MallCategoryRepositoryFactory implements Factory {
  private final Provider<WashApiService> apiProvider;

  private final Provider<AdvertiseDao> daoProvider;

  public MallCategoryRepositoryFactory(
      Provider<WashApiService> apiProvider, Provider<AdvertiseDao> daoProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static MallCategoryRepositoryFactory create(
      Provider<WashApiService> apiProvider, Provider<AdvertiseDao> daoProvider) {
    return new MallCategoryRepositoryFactory(apiProvider, daoProvider);
  }

  /**
   * Arguments go in the constructor's order: service first, then DAO.
   */
  public MallCategoryRepository newInstance() {
    return new MallCategoryRepository(apiProvider.get(), daoProvider.get());
  }
}
