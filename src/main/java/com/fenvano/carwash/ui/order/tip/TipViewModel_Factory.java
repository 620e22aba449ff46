/*
 * Dagger Factory that builds a TipViewModel from three providers. Each get call asks every
 * provider for a value and constructs a new view model from them. Whether the repositories are
 * shared between view models depends on how those providers are scoped.
 */
package com.fenvano.carwash.ui.order.tip;

import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.TipViewModel2;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipViewModel_Factory implements Factory<TipViewModel> {
    private final Provider<TipViewModel2> repositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<PayRepository> payRepositoryProvider;

    public TipViewModel_Factory(
            Provider<TipViewModel2> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PayRepository> payRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.payRepositoryProvider = payRepositoryProvider;
    }

    /**
     * Provider order must match the constructor order: tip repository, then user repository, then
     * payment repository.
     */
    @Override
    public TipViewModel get() {
        return new TipViewModel(
                repositoryProvider.get(),
                userRepositoryProvider.get(),
                payRepositoryProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; nothing is fetched from them until get is
     * called.
     */
    public static TipViewModel_Factory create(
            Provider<TipViewModel2> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<PayRepository> payRepositoryProvider) {
        return new TipViewModel_Factory(
                repositoryProvider, userRepositoryProvider, payRepositoryProvider);
    }
}
