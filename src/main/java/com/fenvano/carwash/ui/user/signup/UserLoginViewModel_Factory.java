/*
 * Dagger factory that builds a UserLoginViewModel from a provided UserRepository each time get is
 * called.
 */
package com.fenvano.carwash.ui.user.signup;

import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLoginViewModel_Factory implements Factory<UserLoginViewModel> {
    private final Provider<UserRepository> userRepositoryProvider;

    public UserLoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserLoginViewModel get() {
        // The provider is queried at every call, not cached, so each view model gets the
        // repository current at that moment.
        return new UserLoginViewModel(userRepositoryProvider.get());
    }

    public static UserLoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new UserLoginViewModel_Factory(userRepositoryProvider);
    }
}
