/*
 * Sets NearWashManActivity's package-private factory field from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to injectFactory, which does the single
 * assignment.
 */
package com.fenvano.carwash.ui.near;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearWashManActivity_MembersInjector implements MembersInjector<NearWashManActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public NearWashManActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<NearWashManActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new NearWashManActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(NearWashManActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set directly with a factory that has already been obtained,
   * without going through the provider.
   */
  public static void injectFactory(NearWashManActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
