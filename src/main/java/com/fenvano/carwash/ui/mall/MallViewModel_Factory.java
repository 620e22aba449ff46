/*
 * Dagger factory that builds a MallViewModel from two repository providers. Each get call
 * constructs a new view model and asks both providers for their repository at that moment. The
 * static create method only wraps the providers.
 */
package com.fenvano.carwash.ui.mall;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.MallCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallViewModel_Factory implements Factory<MallViewModel> {
  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  private final Provider<MallCategoryRepository> mallRepositoryProvider;

  public MallViewModel_Factory(Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<MallCategoryRepository> mallRepositoryProvider) {
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
    this.mallRepositoryProvider = mallRepositoryProvider;
  }

  @Override
  public MallViewModel get() {
    // Each call returns a new instance, so reuse across configuration changes depends on the
    // ViewModelProvider that calls this factory.
    return new MallViewModel(advertiseRepositoryProvider.get(), mallRepositoryProvider.get());
  }

  public static MallViewModel_Factory create(Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<MallCategoryRepository> mallRepositoryProvider) {
    return new MallViewModel_Factory(advertiseRepositoryProvider, mallRepositoryProvider);
  }
}
