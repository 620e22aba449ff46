/*
 * A Dagger members injector that writes a ViewModelProvider.Factory into MaintenanceFragment's
 * package-private factory field.
 */
package com.fenvano.carwash.ui.maintenance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public MaintenanceFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<MaintenanceFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new MaintenanceFragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(MaintenanceFragment instance) {
        // Calls get() on the provider for each injection and hands the result to the static
        // setter. Whether the factory is a new instance depends on the provider's binding.
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(MaintenanceFragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
