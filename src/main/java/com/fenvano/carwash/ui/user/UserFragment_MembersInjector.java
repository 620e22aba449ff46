/*
 * Dagger member injector for UserFragment. injectMembers fetches a ViewModelProvider.Factory from
 * its Provider on each call and writes it into the package-private factory field. This must happen
 * before UserFragment.initData uses that factory.
 */
package com.fenvano.carwash.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public UserFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new UserFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(UserFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
