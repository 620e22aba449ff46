/*
 * Supplies WalletFragment's ViewModelProvider.Factory from a provider, which is read again on each
 * injectMembers call. injectFactory does the plain field assignment and is static, so it can be
 * used without an instance of this class.
 */
package com.fenvano.carwash.ui.wallet;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment_MembersInjector implements MembersInjector<WalletFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WalletFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WalletFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      WalletFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
