/*
 * Dagger factory that builds an SmsLoginViewModel from a provided UserRepository each time get is
 * called.
 */
package com.fenvano.carwash.ui.user.signup;

import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginViewModel_Factory implements Factory<SmsLoginViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public SmsLoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public SmsLoginViewModel get() {
        // Asks the provider at every call, so each instance gets whatever repository the provider
        // hands out then.
        return new SmsLoginViewModel(userRepositoryProvider.get());
    }

    public static SmsLoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new SmsLoginViewModel_Factory(userRepositoryProvider);
    }
}
