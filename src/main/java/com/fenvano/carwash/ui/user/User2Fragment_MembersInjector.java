/*
 * Sets the ViewModelProvider.Factory on a User2Fragment through Dagger's MembersInjector.
 * injectMembers requests one factory from the stored Provider, and the static injectFactory writes
 * it into the fragment's field, which works only because that field is reachable from this
 * package.
 */
package com.fenvano.carwash.ui.user;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class User2Fragment_MembersInjector implements MembersInjector<User2Fragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public User2Fragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<User2Fragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
        return new User2Fragment_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(User2Fragment instance) {
        injectFactory(instance, factoryProvider.get());
    }

    public static void injectFactory(User2Fragment instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
