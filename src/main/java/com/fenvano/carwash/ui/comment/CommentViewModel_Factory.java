/*
 * Dagger factory that builds a CommentViewModel by pulling a WashApiService from the held provider
 * on every get() call, so each call yields a new view model; create() is the static entry point
 * that wraps a provider into a factory.
 */
package com.fenvano.carwash.ui.comment;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<WashApiService> apiProvider;

  public CommentViewModel_Factory(Provider<WashApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentViewModel get() {
    return new CommentViewModel(apiProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<WashApiService> apiProvider) {
    return new CommentViewModel_Factory(apiProvider);
  }
}
