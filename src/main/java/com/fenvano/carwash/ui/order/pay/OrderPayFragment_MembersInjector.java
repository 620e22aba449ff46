/*
 * Sets the ViewModelProvider.Factory on OrderPayFragment's package-visible factory field.
 * injectMembers takes a value from the provider on each call, and the static injectFactory lets
 * callers set the field directly.
 */
package com.fenvano.carwash.ui.order.pay;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayFragment_MembersInjector implements MembersInjector<OrderPayFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderPayFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderPayFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderPayFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderPayFragment instance) {
    // Has to run before the fragment reaches onActivityCreated, which reads this field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderPayFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
