/*
 * Dagger members injector that assigns AddressFragment's factory field. injectMembers asks the
 * provider for a factory on each call and passes it to the static injectFactory, which can also be
 * called directly.
 */
package com.fenvano.carwash.ui.address;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFragment_MembersInjector implements MembersInjector<AddressFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddressFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddressFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddressFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddressFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so it must stay in AddressFragment's package.
   */
  public static void injectFactory(AddressFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
