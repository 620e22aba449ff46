/*
 * Dagger members injector for CommentFragment. injectMembers takes a ViewModelProvider.Factory
 * from the held Provider and assigns it to the fragment's factory field, which onActivityCreated
 * needs to build the view model.
 */
package com.fenvano.carwash.ui.comment;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CommentFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CommentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A direct field write, which works because factory is package-visible in CommentFragment.
   */
  public static void injectFactory(CommentFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
