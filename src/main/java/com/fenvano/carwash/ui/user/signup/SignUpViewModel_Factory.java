/*
 * Builds SignUpViewModel instances for dependency injection. It asks its UserRepository provider
 * for a repository on every get, so each view model receives whatever the provider supplies at
 * that moment.
 */
package com.fenvano.carwash.ui.user.signup;

import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return new SignUpViewModel(repositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new SignUpViewModel_Factory(repositoryProvider);
  }
}
