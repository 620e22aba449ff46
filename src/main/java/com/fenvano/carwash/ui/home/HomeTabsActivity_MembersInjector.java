/*
 * Dagger members injector that fills HomeTabsActivity's fragment injector and its view model
 * factory. injectMembers takes one value from each Provider and passes them to the static setters,
 * the injector first and then the factory. Each setter writes the field directly, which works for
 * factory because it is package-private and this class is in the same package. The factory must be
 * in place before the activity's getViewModel runs.
 */
package com.fenvano.carwash.ui.home;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeTabsActivity_MembersInjector implements MembersInjector<HomeTabsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public HomeTabsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.injectorProvider = injectorProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<HomeTabsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        return new HomeTabsActivity_MembersInjector(injectorProvider, factoryProvider);
    }

    @Override
    public void injectMembers(HomeTabsActivity instance) {
        // Each call asks the providers again; whether the same instances come back depends on how
        // those providers are scoped.
        injectInjector(instance, injectorProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectInjector(HomeTabsActivity instance, DispatchingAndroidInjector<Fragment> injector) {
        instance.injector = injector;
    }

    /**
     * A direct field write with no checks, so a null factory would only fail later, in
     * getViewModel.
     */
    public static void injectFactory(HomeTabsActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
