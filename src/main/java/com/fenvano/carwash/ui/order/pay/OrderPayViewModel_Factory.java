/*
 * Dagger factory that builds a new OrderPayViewModel on each get() call, passing it a
 * WashApiService taken from the held provider at that moment; create() is the static way to wrap a
 * provider in a factory.
 */
package com.fenvano.carwash.ui.order.pay;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayViewModel_Factory implements Factory<OrderPayViewModel> {
  private final Provider<WashApiService> apiProvider;

  public OrderPayViewModel_Factory(Provider<WashApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPayViewModel get() {
    return new OrderPayViewModel(apiProvider.get());
  }

  public static OrderPayViewModel_Factory create(Provider<WashApiService> apiProvider) {
    return new OrderPayViewModel_Factory(apiProvider);
  }
}
