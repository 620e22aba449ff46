/*
 * Sets the injected ViewModelProvider.Factory on a ProductActivity. injectMembers takes a value
 * from the stored provider and writes it straight into the activity's factory field. That field
 * must stay non-private for this write to compile.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // Calls get() on the provider once per injection. This must run before onCreate uses the
    // factory.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      ProductActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
