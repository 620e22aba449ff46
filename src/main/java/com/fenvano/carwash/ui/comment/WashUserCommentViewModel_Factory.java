/*
 * Dagger factory for WashUserCommentViewModel. It holds providers for the comment listing source
 * and the washer repository, and on each get() it pulls one instance from each to construct a new
 * view model.
 */
package com.fenvano.carwash.ui.comment;

import com.fenvano.carwash.repository.CommentListViewModel;
import com.fenvano.carwash.repository.WashUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WashUserCommentViewModel_Factory
    implements Factory<WashUserCommentViewModel> {
  private final Provider<CommentListViewModel> commentRepositoryProvider;

  private final Provider<WashUserRepository> washUserRepositoryProvider;

  public WashUserCommentViewModel_Factory(
      Provider<CommentListViewModel> commentRepositoryProvider,
      Provider<WashUserRepository> washUserRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.washUserRepositoryProvider = washUserRepositoryProvider;
  }

  @Override
  public WashUserCommentViewModel get() {
    // Nothing is cached, so every get() call returns a separate view model with freshly provided
    // dependencies.
    return new WashUserCommentViewModel(
        commentRepositoryProvider.get(), washUserRepositoryProvider.get());
  }

  public static WashUserCommentViewModel_Factory create(
      Provider<CommentListViewModel> commentRepositoryProvider,
      Provider<WashUserRepository> washUserRepositoryProvider) {
    return new WashUserCommentViewModel_Factory(
        commentRepositoryProvider, washUserRepositoryProvider);
  }
}
