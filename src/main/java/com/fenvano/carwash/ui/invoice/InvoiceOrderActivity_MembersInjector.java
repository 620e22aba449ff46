/*
 * Fills InvoiceOrderActivity's factory field from a Provider. injectMembers takes a value from the
 * provider on each call and writes it straight into the package-visible field through
 * injectFactory.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceOrderActivity_MembersInjector implements MembersInjector<InvoiceOrderActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InvoiceOrderActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceOrderActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InvoiceOrderActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceOrderActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(InvoiceOrderActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
