/*
 * Dagger members injector that sets the factory field of a WashUserCommentsActivity. injectMembers
 * asks the provider for a value on every call and passes it to the static injectFactory, which
 * writes the field directly and can also be called on its own with any factory.
 */
package com.fenvano.carwash.ui.comment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashUserCommentsActivity_MembersInjector implements MembersInjector<WashUserCommentsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public WashUserCommentsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WashUserCommentsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new WashUserCommentsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WashUserCommentsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WashUserCommentsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
