/*
 * Supplies a GarageDetailFragment with its ViewModelProvider.Factory through Dagger's
 * MembersInjector contract: the injector keeps one Provider and, on each injectMembers call, pulls
 * a factory from it and writes it into the fragment.
 */
package com.fenvano.carwash.ui.car.garage;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarageDetailFragment_MembersInjector
    implements MembersInjector<GarageDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public GarageDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<GarageDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new GarageDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(GarageDetailFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      GarageDetailFragment instance, ViewModelProvider.Factory factory) {
    // A plain field write, so the fragment's factory field must stay non-private and reachable
    // from this package.
    instance.factory = factory;
  }
}
