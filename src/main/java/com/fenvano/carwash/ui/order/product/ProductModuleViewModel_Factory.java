/*
 * Dagger factory that builds a ProductModuleViewModel by pulling a ProductRepository from the
 * injected provider each time get is called, so each call yields a new view model.
 */
package com.fenvano.carwash.ui.order.product;

import com.fenvano.carwash.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModuleViewModel_Factory implements Factory<ProductModuleViewModel> {
    private final Provider<ProductRepository> productRepositoryProvider;

    public ProductModuleViewModel_Factory(Provider<ProductRepository> provider) {
        this.productRepositoryProvider = provider;
    }

    @Override
    public ProductModuleViewModel get() {
        // The repository is fetched from the provider inside get rather than at construction, so
        // each view model receives whatever the provider supplies at that moment.
        return new ProductModuleViewModel(this.productRepositoryProvider.get());
    }

    public static ProductModuleViewModel_Factory create(Provider<ProductRepository> provider) {
        return new ProductModuleViewModel_Factory(provider);
    }
}
