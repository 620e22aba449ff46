/*
 * Dagger member injector that puts the provided ViewModelProvider.Factory into the factory field
 * of TipActivity, which getViewModel uses.
 */
package com.fenvano.carwash.ui.order.tip;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipActivity_MembersInjector implements MembersInjector<TipActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public TipActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TipActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new TipActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TipActivity instance) {
    // This must run before getViewModel, or factory is still null when the view model is
    // requested.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(TipActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
