/*
 * Dagger factory for UserViewModel. It stores Providers for UserRepository, WashApiService and
 * VipRepository, and get() builds a new UserViewModel from a fresh get() on each one. The static
 * create method only wraps the three providers, so nothing is built until get() is called. Whether
 * repeated get() calls share dependencies depends on how each provider is scoped.
 */
package com.fenvano.carwash.ui.user;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.UserRepository;
import com.fenvano.carwash.repository.VipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<WashApiService> carWashServiceProvider;
  private final Provider<VipRepository> vipRepositoryProvider;

  public UserViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WashApiService> carWashServiceProvider,
      Provider<VipRepository> vipRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.carWashServiceProvider = carWashServiceProvider;
    this.vipRepositoryProvider = vipRepositoryProvider;
  }

  @Override
  public UserViewModel get() {
    // The argument order matches the UserViewModel constructor: user repository, API service, then
    // VIP repository.
    return new UserViewModel(
        userRepositoryProvider.get(), carWashServiceProvider.get(), vipRepositoryProvider.get());
  }

  public static UserViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WashApiService> carWashServiceProvider,
      Provider<VipRepository> vipRepositoryProvider) {
    return new UserViewModel_Factory(
        userRepositoryProvider, carWashServiceProvider, vipRepositoryProvider);
  }
}
