/*
 * Gives Dagger CommentListViewModel instances: each get call builds a new one around the
 * WashApiService taken from the provider, and create is a static shorthand for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommentListViewModelFactory implements Factory<CommentListViewModel> {
  private final Provider<WashApiService> apiProvider;

  public CommentListViewModelFactory(Provider<WashApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentListViewModel get() {
    return provideInstance();
  }

  public CommentListViewModel provideInstance() {
    return new CommentListViewModel(apiProvider.get());
  }

  public static CommentListViewModelFactory create(Provider<WashApiService> apiProvider) {
    return new CommentListViewModelFactory(apiProvider);
  }
}
