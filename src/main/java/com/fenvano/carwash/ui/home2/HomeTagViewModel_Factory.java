/*
 * Builds HomeTagViewModel instances for dependency injection, holding one provider per repository.
 * Each get call pulls a repository from each provider and constructs a new ViewModel, so the
 * providers decide whether repositories are shared; create is a static shortcut for the
 * constructor.
 */
package com.fenvano.carwash.ui.home2;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTagViewModel_Factory implements Factory<HomeTagViewModel> {
  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public HomeTagViewModel_Factory(
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public HomeTagViewModel get() {
    // Argument order matches the ViewModel constructor: advertisements first, then articles.
    return new HomeTagViewModel(advertiseRepositoryProvider.get(), articleRepositoryProvider.get());
  }

  public static HomeTagViewModel_Factory create(
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new HomeTagViewModel_Factory(advertiseRepositoryProvider, articleRepositoryProvider);
  }
}
