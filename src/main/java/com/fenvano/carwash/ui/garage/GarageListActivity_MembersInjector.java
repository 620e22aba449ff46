/*
 * Dagger members injector for GarageListActivity that fills its single injected field, the
 * ViewModelProvider.Factory, from the supplied provider.
 */
package com.fenvano.carwash.ui.garage;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarageListActivity_MembersInjector implements MembersInjector<GarageListActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GarageListActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GarageListActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GarageListActivity_MembersInjector(factoryProvider);
  }

  /**
   * The provider is asked for a value on every injectMembers call. The field must be set before
   * GarageListActivity.getViewModel runs, because ViewModelProviders.of uses it.
   */
  @Override
  public void injectMembers(GarageListActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(GarageListActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
