/*
 * Implements dagger's MembersInjector for SpringFestivalActivity. It keeps a Provider of
 * ViewModelProvider.Factory and, in injectMembers, takes one factory from it and assigns it to the
 * activity's package-private factory field through injectFactory. That field must be filled before
 * the activity first uses it to obtain its view model.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpringFestivalActivity_MembersInjector implements MembersInjector<SpringFestivalActivity> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public SpringFestivalActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<SpringFestivalActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new SpringFestivalActivity_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(SpringFestivalActivity instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(SpringFestivalActivity instance, ViewModelProvider.Factory factory) {
        // Direct field assignment only compiles because this class shares SpringFestivalActivity's
        // package.
        instance.factory = factory;
    }
}
