/*
 * Dependency injection factory for RepairEntryViewModel. It holds one Provider per repository and
 * resolves both each time get is called. The ViewModelProvider.Factory that RepairEntryFragment
 * uses relies on factories like this one to construct the view model.
 */
package com.fenvano.carwash.ui.repair;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairEntryViewModel_Factory implements Factory<RepairEntryViewModel> {
  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  public RepairEntryViewModel_Factory(
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
  }

  @Override
  public RepairEntryViewModel get() {
    // Builds a new view model on each call; reuse across configuration changes comes from the
    // ViewModel store, not from this factory.
    return new RepairEntryViewModel(
        advertiseRepositoryProvider.get(), articleRepositoryProvider.get());
  }

  public static RepairEntryViewModel_Factory create(
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<ArticleRepository> articleRepositoryProvider) {
    return new RepairEntryViewModel_Factory(advertiseRepositoryProvider, articleRepositoryProvider);
  }
}
