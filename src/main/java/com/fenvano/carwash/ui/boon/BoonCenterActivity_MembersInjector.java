/*
 * Dagger members injector that assigns the activity's package-visible factory field, which is why
 * that field cannot be private. injectMembers asks the provider for a value on every call, and the
 * static injectFactory lets a component assign a factory directly.
 */
package com.fenvano.carwash.ui.boon;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoonCenterActivity_MembersInjector implements MembersInjector<BoonCenterActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BoonCenterActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BoonCenterActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BoonCenterActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BoonCenterActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BoonCenterActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
