/*
 * Builds the view model: each get() asks the provider for a repository and constructs a new
 * PromotionSendCardsViewModel with it. Nothing is cached here, so every get() returns a fresh
 * instance.
 */
package com.fenvano.carwash.ui.promotions;

import com.fenvano.carwash.repository.PromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionSendCardsViewModel_Factory
    implements Factory<PromotionSendCardsViewModel> {
  private final Provider<PromotionRepository> repositoryProvider;

  public PromotionSendCardsViewModel_Factory(Provider<PromotionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromotionSendCardsViewModel get() {
    return new PromotionSendCardsViewModel(repositoryProvider.get());
  }

  public static PromotionSendCardsViewModel_Factory create(
      Provider<PromotionRepository> repositoryProvider) {
    return new PromotionSendCardsViewModel_Factory(repositoryProvider);
  }
}
