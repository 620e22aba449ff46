/*
 * Fills TransactionFragment's factory field. injectMembers takes a value from the provider and
 * passes it to injectFactory, which assigns the package-visible field directly. getViewModel reads
 * that field, so injection must happen before initData runs.
 */
package com.fenvano.carwash.ui.wallet.transaction;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFragment_MembersInjector implements MembersInjector<TransactionFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TransactionFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TransactionFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TransactionFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TransactionFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TransactionFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
