/*
 * Dagger members injector that sets the factory field of VehicleBreakdownFragment. injectMembers
 * takes one value from the provider and writes it through the static injectFactory, which can also
 * be called directly on any instance.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleBreakdownFragment_MembersInjector
    implements MembersInjector<VehicleBreakdownFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VehicleBreakdownFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VehicleBreakdownFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VehicleBreakdownFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VehicleBreakdownFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(VehicleBreakdownFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
