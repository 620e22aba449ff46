/*
 * Copies a ViewModel factory from a provider into the fragment's package-private factory field.
 * The constructor and create only keep the provider, and injectMembers fetches a value from it on
 * each call. It must run before the fragment's initData, which reads that field through
 * getViewModel.
 */
package com.fenvano.carwash.ui.home2;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTagFragment_MembersInjector implements MembersInjector<HomeTagFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeTagFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeTagFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new HomeTagFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(HomeTagFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(HomeTagFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
