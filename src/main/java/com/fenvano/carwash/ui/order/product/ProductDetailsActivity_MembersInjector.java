/*
 * Dagger members injector for ProductDetailsActivity. It holds a provider of
 * ViewModelProvider.Factory, and on each injectMembers call it takes a factory from that provider
 * and writes it into the activity's factory field through injectFactory. create is a static
 * shortcut for the constructor.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductDetailsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductDetailsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProductDetailsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
