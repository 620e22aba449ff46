/*
 * Supplies CarQueryTypeRepository instances by taking a WashApiService and a CarQueryTypeDao from
 * their providers.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.CarQueryTypeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarQueryTypeRepositoryFactory implements Factory<CarQueryTypeRepository> {
  private final Provider<WashApiService> serviceProvider;

  private final Provider<CarQueryTypeDao> carQueryTypeDaoProvider;

  public CarQueryTypeRepositoryFactory(
      Provider<WashApiService> serviceProvider,
      Provider<CarQueryTypeDao> carQueryTypeDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.carQueryTypeDaoProvider = carQueryTypeDaoProvider;
  }

  @Override
  public CarQueryTypeRepository get() {
    return createRepository();
  }

  /**
   * Each call asks both providers again and builds a new repository, so get() returns a fresh
   * instance every time. Arguments go in the constructor's order: service, then DAO.
   */
  public CarQueryTypeRepository createRepository() {
    return new CarQueryTypeRepository(serviceProvider.get(), carQueryTypeDaoProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static CarQueryTypeRepositoryFactory create(
      Provider<WashApiService> serviceProvider,
      Provider<CarQueryTypeDao> carQueryTypeDaoProvider) {
    return new CarQueryTypeRepositoryFactory(serviceProvider, carQueryTypeDaoProvider);
  }
}
