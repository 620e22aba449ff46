/*
 * Dagger members injector for ScanPayActivity. It copies a ViewModelProvider.Factory from its
 * Provider into the activity's package-private factory field. That field has to be set before
 * onCreate calls getViewModel.
 */
package com.fenvano.carwash.ui.pay;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPayActivity_MembersInjector implements MembersInjector<ScanPayActivity> {

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public ScanPayActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<ScanPayActivity> create(Provider<ViewModelProvider.Factory> factory) {
        return new ScanPayActivity_MembersInjector(factory);
    }

    @Override
    public void injectMembers(ScanPayActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Assigns the field directly; this works because the field has no access modifier and this
     * class is in the same package.
     */
    public static void injectFactory(ScanPayActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
