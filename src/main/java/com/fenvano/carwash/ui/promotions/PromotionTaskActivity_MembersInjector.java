/*
 * Implements dagger's MembersInjector for PromotionTaskActivity. It holds a Provider of
 * ViewModelProvider.Factory and, in injectMembers, takes one factory from it and writes it
 * straight into the activity's package-private factory field through injectFactory. The write must
 * happen before the activity's onCreate calls getViewModel, which reads that field.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionTaskActivity_MembersInjector implements MembersInjector<PromotionTaskActivity> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public PromotionTaskActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<PromotionTaskActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new PromotionTaskActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(PromotionTaskActivity instance) {
        // A fresh get() is made on each injection, so whatever the provider returns at that moment
        // is what the activity keeps.
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Static so a factory can be assigned without a Provider; it only works from this package,
     * because the field is package-private.
     */
    public static void injectFactory(PromotionTaskActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
