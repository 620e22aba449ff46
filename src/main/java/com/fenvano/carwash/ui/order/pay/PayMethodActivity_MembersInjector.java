/*
 * Dagger members injector for PayMethodActivity. injectMembers takes one ViewModelProvider.Factory
 * from its provider on each call and passes it to the static injectFactory, which writes it to the
 * activity's package-visible factory field. Injection has to happen before the activity's
 * getViewModel reads that field.
 */
package com.fenvano.carwash.ui.order.pay;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayMethodActivity_MembersInjector implements MembersInjector<PayMethodActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PayMethodActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayMethodActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PayMethodActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayMethodActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PayMethodActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
