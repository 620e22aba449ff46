/*
 * Dagger factory that builds a new UserInfoViewModel on every get call, passing the UserRepository
 * its provider returns at that moment.
 */
package com.fenvano.carwash.ui.user.info;

import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserInfoViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoViewModel get() {
    return new UserInfoViewModel(userRepositoryProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserInfoViewModel_Factory(userRepositoryProvider);
  }
}
