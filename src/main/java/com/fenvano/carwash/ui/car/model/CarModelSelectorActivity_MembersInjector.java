/*
 * Sets the activity's injected factory field. injectMembers asks the provider for a factory on
 * each call and passes it to injectFactory, which writes the package-visible field directly. This
 * has to happen before onCreate, which uses the factory to obtain the view model.
 */
package com.fenvano.carwash.ui.car.model;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarModelSelectorActivity_MembersInjector implements MembersInjector<CarModelSelectorActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CarModelSelectorActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CarModelSelectorActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CarModelSelectorActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CarModelSelectorActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CarModelSelectorActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
