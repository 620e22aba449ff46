/*
 * Dagger factory that builds a new ArticleDetailViewModel on every get(), taking an
 * ArticleRepository from its provider each time; create is the static entry point that wraps a
 * provider.
 */
package com.fenvano.carwash.ui.maintenance;

import com.fenvano.carwash.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailViewModel_Factory implements Factory<ArticleDetailViewModel> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  public ArticleDetailViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public ArticleDetailViewModel get() {
    return new ArticleDetailViewModel(articleRepositoryProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new ArticleDetailViewModel_Factory(articleRepositoryProvider);
  }
}
