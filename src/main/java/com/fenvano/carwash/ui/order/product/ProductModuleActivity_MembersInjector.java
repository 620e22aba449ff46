/*
 * Dagger members injector for ProductModuleActivity: it writes the ViewModelProvider.Factory into
 * the activity's package-private factory field, which getViewModel needs before onCreate runs.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductModuleActivity_MembersInjector implements MembersInjector<ProductModuleActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductModuleActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductModuleActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductModuleActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductModuleActivity instance) {
    // Requests a factory from the provider on every injection instead of caching one.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      ProductModuleActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
