/*
 * Builds OrderRepository instances for Dagger by taking a UserDao, OrderDao and WashApiService
 * from the three providers and passing them to the constructor in that order. Each get call asks
 * the providers again and constructs a new repository; the factory itself keeps no instance.
 * create is the static entry point that stores the providers.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.OrderDao;
import com.fenvano.carwash.persistence.dao.UserDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<OrderDao> orderDaoProvider;

  private final Provider<WashApiService> apiProvider;

  public OrderRepositoryFactory(
      Provider<UserDao> userDaoProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<WashApiService> apiProvider) {
    this.userDaoProvider = userDaoProvider;
    this.orderDaoProvider = orderDaoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderRepository get() {
    return newInstance();
  }

  public OrderRepository newInstance() {
    return new OrderRepository(userDaoProvider.get(), orderDaoProvider.get(), apiProvider.get());
  }

  public static OrderRepositoryFactory create(
      Provider<UserDao> userDaoProvider,
      Provider<OrderDao> orderDaoProvider,
      Provider<WashApiService> apiProvider) {
    return new OrderRepositoryFactory(userDaoProvider, orderDaoProvider, apiProvider);
  }
}
