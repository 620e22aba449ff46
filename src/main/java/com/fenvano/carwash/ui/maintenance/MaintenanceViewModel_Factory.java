/*
 * A Dagger factory that builds a MaintenanceViewModel from two repository providers. Each get()
 * asks both providers again, so every call constructs a separate view model. create only wraps the
 * providers and fetches nothing yet.
 */
package com.fenvano.carwash.ui.maintenance;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.ArticleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceViewModel_Factory implements Factory<MaintenanceViewModel> {
    private final Provider<AdvertiseRepository> advertiseRepositoryProvider;
    private final Provider<ArticleRepository> articleRepositoryProvider;

    public MaintenanceViewModel_Factory(Provider<AdvertiseRepository> advertiseRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider) {
        this.advertiseRepositoryProvider = advertiseRepositoryProvider;
        this.articleRepositoryProvider = articleRepositoryProvider;
    }

    @Override
    public MaintenanceViewModel get() {
        // The providers are resolved here rather than in the constructor, so repositories are
        // obtained only when a view model is requested.
        return new MaintenanceViewModel(advertiseRepositoryProvider.get(), articleRepositoryProvider.get());
    }

    public static MaintenanceViewModel_Factory create(Provider<AdvertiseRepository> advertiseRepositoryProvider, Provider<ArticleRepository> articleRepositoryProvider) {
        return new MaintenanceViewModel_Factory(advertiseRepositoryProvider, articleRepositoryProvider);
    }
}
