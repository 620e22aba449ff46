/*
 * Implements dagger's Factory for SpringFestivalViewModel. Each get() takes a PromotionRepository
 * from its Provider and constructs a new view model without caching, so keeping one instance per
 * screen is left to the code that stores what it creates.
 */
package com.fenvano.carwash.ui.promotions;

import com.fenvano.carwash.repository.PromotionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpringFestivalViewModel_Factory implements Factory<SpringFestivalViewModel> {
    private final Provider<PromotionRepository> repositoryProvider;

    public SpringFestivalViewModel_Factory(Provider<PromotionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SpringFestivalViewModel get() {
        return new SpringFestivalViewModel(repositoryProvider.get());
    }

    public static SpringFestivalViewModel_Factory create(Provider<PromotionRepository> repositoryProvider) {
        return new SpringFestivalViewModel_Factory(repositoryProvider);
    }
}
