/*
 * Fills InvoiceListActivity's package-visible factory field from a Provider of
 * ViewModelProvider.Factory. injectMembers takes a value from the Provider on every call and
 * passes it to injectFactory; the field has to be set before onCreate calls getViewModel.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListActivity_MembersInjector implements MembersInjector<InvoiceListActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InvoiceListActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceListActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InvoiceListActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceListActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the factory can be set directly without holding a Provider.
   */
  public static void injectFactory(InvoiceListActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
