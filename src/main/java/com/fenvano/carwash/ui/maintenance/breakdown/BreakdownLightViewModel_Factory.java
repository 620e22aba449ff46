/*
 * A Dagger factory for BreakdownLightViewModel. get() resolves the repository provider on every
 * call, so each call yields a new view model. newBreakdownLightViewModel builds one from a
 * repository the caller already holds.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import com.fenvano.carwash.repository.BreakdownViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreakdownLightViewModel_Factory implements Factory<BreakdownLightViewModel> {
    private final Provider<BreakdownViewModel> repositoryProvider;

    public BreakdownLightViewModel_Factory(Provider<BreakdownViewModel> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BreakdownLightViewModel get() {
        return new BreakdownLightViewModel(repositoryProvider.get());
    }

    public static BreakdownLightViewModel_Factory create(Provider<BreakdownViewModel> repositoryProvider) {
        return new BreakdownLightViewModel_Factory(repositoryProvider);
    }

    public static BreakdownLightViewModel newBreakdownLightViewModel(BreakdownViewModel repository) {
        return new BreakdownLightViewModel(repository);
    }
}
