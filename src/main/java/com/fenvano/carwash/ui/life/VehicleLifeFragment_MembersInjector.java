/*
 * Sets the view model factory on a VehicleLifeFragment. injectMembers pulls a factory from the
 * provider and hands it to the static injectFactory, which writes the fragment's field directly.
 * The direct write works because the injector shares the fragment's package and the field is
 * package-private.
 */
package com.fenvano.carwash.ui.life;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleLifeFragment_MembersInjector
        implements MembersInjector<VehicleLifeFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public VehicleLifeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<VehicleLifeFragment> create(
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new VehicleLifeFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(VehicleLifeFragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(
            VehicleLifeFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
