/*
 * Fills InvoiceCreateActivity's package-visible factory field from a Provider of
 * ViewModelProvider.Factory. injectMembers takes a value from the Provider on every call and
 * passes it to injectFactory, so injection must happen before getViewModel runs in onCreate.
 */
package com.fenvano.carwash.ui.invoice;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceCreateActivity_MembersInjector implements MembersInjector<InvoiceCreateActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InvoiceCreateActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InvoiceCreateActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InvoiceCreateActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InvoiceCreateActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static so the factory can be set directly without holding a Provider.
   */
  public static void injectFactory(InvoiceCreateActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
