/*
 * Builds PromotionRecordViewModel from a single repository Provider and fetches a repository on
 * every get() call; create is a static shortcut for the constructor.
 */
package com.fenvano.carwash.ui.promotions;

import com.fenvano.carwash.repository.PromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionRecordViewModel_Factory implements Factory<PromotionRecordViewModel> {
  private final Provider<PromotionRepository> repositoryProvider;

  public PromotionRecordViewModel_Factory(Provider<PromotionRepository> repositoryProvider) {

    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionRecordViewModel get() {
    return new PromotionRecordViewModel(repositoryProvider.get());
  }

  public static PromotionRecordViewModel_Factory create(
      Provider<PromotionRepository> repositoryProvider) {

    return new PromotionRecordViewModel_Factory(repositoryProvider);
  }
}
