/*
 * Dagger members injector for ChargeFragment. injectMembers pulls a factory from the provider and
 * stores it in the package-visible factory field, which must be set before the fragment builds its
 * ChargeViewModel.
 */
package com.fenvano.carwash.ui.wallet.charge;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeFragment_MembersInjector implements MembersInjector<ChargeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ChargeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChargeFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ChargeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChargeFragment instance) {
    // The provider is called once per injection, so each fragment instance gets whatever factory
    // the provider returns at that moment.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ChargeFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
