/*
 * Lets Dagger fill UserInfoFragment's injected field: injectMembers takes a
 * ViewModelProvider.Factory from its provider and passes it to injectFactory, which writes the
 * package-private field directly.
 */
package com.fenvano.carwash.ui.user.info;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UserInfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserInfoFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UserInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // Asks the provider for a factory on every injection.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserInfoFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
