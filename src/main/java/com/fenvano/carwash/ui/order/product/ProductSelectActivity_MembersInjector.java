/*
 * Dagger members injector that writes a ViewModelProvider.Factory into ProductSelectActivity's
 * package-visible factory field.
 */
package com.fenvano.carwash.ui.order.product;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelectActivity_MembersInjector
        implements MembersInjector<ProductSelectActivity> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ProductSelectActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<ProductSelectActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new ProductSelectActivity_MembersInjector(factoryProvider);
    }

    public static void injectFactory(ProductSelectActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

    /**
     * Asks the provider for a factory on every call, so each activity receives whatever instance
     * the provider returns; injection has to happen before getViewModel is used.
     */
    public void injectMembers(ProductSelectActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }
}
