/*
 * Assigns a ViewModelProvider.Factory to OrderDetailFragment's package-private factory field.
 * injectMembers takes a new value from the stored Provider on each call and passes it to the
 * static injectFactory.
 */
package com.fenvano.carwash.ui.order;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector
    implements MembersInjector<OrderDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderDetailFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
