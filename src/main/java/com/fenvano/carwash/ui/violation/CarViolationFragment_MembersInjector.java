/*
 * Implements Dagger's MembersInjector for CarViolationFragment. It keeps a Provider for the view
 * model factory and, on injectMembers, writes one get() result into the fragment's package-private
 * factory field.
 */
package com.fenvano.carwash.ui.violation;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarViolationFragment_MembersInjector implements MembersInjector<CarViolationFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CarViolationFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CarViolationFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CarViolationFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CarViolationFragment instance) {
    // Asks the provider again on each call; whether that gives a new factory depends on how the
    // provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectFactory(CarViolationFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
