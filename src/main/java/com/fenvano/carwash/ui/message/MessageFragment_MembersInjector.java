/*
 * Dagger members injector for MessageFragment: each injectMembers call takes a
 * ViewModelProvider.Factory from its provider and writes it into the fragment's package-private
 * factory field, which initData later passes to ViewModelProviders to build MessageViewModel.
 */
package com.fenvano.carwash.ui.message;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MessageFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MessageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MessageFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
