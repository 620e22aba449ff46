/*
 * Supplies OrderViewModel instances for dependency injection. It keeps one Provider per
 * constructor argument, and on each get() it asks every provider for a value and passes the values
 * in constructor order. Each get() builds a new view model, so any sharing across a screen comes
 * from whatever caches the result.
 */
package com.fenvano.carwash.ui.order;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.CommentListViewModel;
import com.fenvano.carwash.repository.OrderRepository;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<WashApiService> carWashServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CommentListViewModel> commentRepositoryProvider;

  public OrderViewModel_Factory(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<WashApiService> carWashServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentListViewModel> commentRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.carWashServiceProvider = carWashServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // Provider order must match the OrderViewModel constructor: order repository, wash API, user
    // repository, comment repository.
    return new OrderViewModel(
        orderRepositoryProvider.get(),
        carWashServiceProvider.get(),
        userRepositoryProvider.get(),
        commentRepositoryProvider.get());
  }

  /**
   * Only wraps the four providers; no values are requested until get() runs.
   */
  public static OrderViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<WashApiService> carWashServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CommentListViewModel> commentRepositoryProvider) {
    return new OrderViewModel_Factory(
        orderRepositoryProvider,
        carWashServiceProvider,
        userRepositoryProvider,
        commentRepositoryProvider);
  }
}
