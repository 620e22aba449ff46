/*
 * Dagger members injector for VipDetailActivity. injectMembers asks the provider for a
 * ViewModelProvider.Factory and stores it in the activity's package-private factory field.
 * getViewModel reads that field, so injection must happen before onCreate builds the ViewModel.
 */
package com.fenvano.carwash.ui.user.vip;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDetailActivity_MembersInjector implements MembersInjector<VipDetailActivity> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public VipDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<VipDetailActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new VipDetailActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(VipDetailActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Writes the field directly, which works because factory is package-private and this class
     * shares the activity's package.
     */
    public static void injectFactory(VipDetailActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
