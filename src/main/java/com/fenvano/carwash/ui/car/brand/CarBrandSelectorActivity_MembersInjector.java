/*
 * Dagger member injector for CarBrandSelectorActivity: injectMembers takes one
 * ViewModelProvider.Factory from the provider and writes it into the activity's factory field.
 */
package com.fenvano.carwash.ui.car.brand;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandSelectorActivity_MembersInjector implements MembersInjector<CarBrandSelectorActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CarBrandSelectorActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CarBrandSelectorActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CarBrandSelectorActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CarBrandSelectorActivity instance) {
    // Calls get() once per injection, so the provider decides whether each activity gets a shared
    // factory or a new one.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CarBrandSelectorActivity instance, ViewModelProvider.Factory factory) {
    // Assigns the field directly, so CarBrandSelectorActivity.factory must stay visible to this
    // package.
    instance.factory = factory;
  }
}
