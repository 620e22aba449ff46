/*
 * Implements dagger's Factory for PromotionTaskViewModel. Each get() takes a PromotionRepository
 * from its Provider and builds a new view model, with no caching; reuse across configuration
 * changes has to come from whoever holds the created instance.
 */
package com.fenvano.carwash.ui.promotions;

import com.fenvano.carwash.repository.PromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionTaskViewModel_Factory implements Factory<PromotionTaskViewModel> {
    private final Provider<PromotionRepository> repositoryProvider;

    public PromotionTaskViewModel_Factory(Provider<PromotionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PromotionTaskViewModel get() {
        return new PromotionTaskViewModel(repositoryProvider.get());
    }

    public static PromotionTaskViewModel_Factory create(Provider<PromotionRepository> repositoryProvider) {
        return new PromotionTaskViewModel_Factory(repositoryProvider);
    }
}
