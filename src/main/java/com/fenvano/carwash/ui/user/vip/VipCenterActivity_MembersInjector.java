/*
 * Dagger members injector that fills VipCenterActivity's factory field from a provider;
 * injectMembers fetches a fresh factory and hands it to the static injectFactory.
 */
package com.fenvano.carwash.ui.user.vip;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipCenterActivity_MembersInjector implements MembersInjector<VipCenterActivity> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public VipCenterActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<VipCenterActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new VipCenterActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(VipCenterActivity instance) {
        // Must run before onCreate reads factory, or getViewModel would pass a null factory.
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(VipCenterActivity instance, ViewModelProvider.Factory factory) {
        // Writes the package-private field directly, which is why factory in VipCenterActivity is
        // not private.
        instance.factory = factory;
    }
}
