/*
 * Puts a ViewModelProvider.Factory into OrderListFragment's package-private factory field, taking
 * a new value from the stored Provider on each injectMembers call. The field has to be set before
 * onActivityCreated, which passes it to ViewModelProviders.of.
 */
package com.fenvano.carwash.ui.order;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector
    implements MembersInjector<OrderListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // Called once per fragment instance; injectFactory can also be used directly with a ready
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(OrderListFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
