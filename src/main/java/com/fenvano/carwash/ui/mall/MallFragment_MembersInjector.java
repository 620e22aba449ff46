/*
 * Dagger members injector that sets MallFragment's view-model factory. injectMembers gets the
 * factory from its provider and writes it directly into the field through the static
 * injectFactory.
 */
package com.fenvano.carwash.ui.mall;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallFragment_MembersInjector implements MembersInjector<MallFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MallFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MallFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MallFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MallFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MallFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
