/*
 * Builds a new WalletViewModel on every get(), fetching both repositories from their providers at
 * that moment, so each call yields a separate instance. create is a static shortcut for the
 * constructor and takes the same two providers.
 */
package com.fenvano.carwash.ui.wallet;

import com.fenvano.carwash.repository.AdvertiseRepository;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<AdvertiseRepository> advertiseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WalletViewModel_Factory(
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.advertiseRepositoryProvider = advertiseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    // The argument order matches the WalletViewModel constructor: the advertise repository first,
    // then the user repository.
    return new WalletViewModel(
        advertiseRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<AdvertiseRepository> advertiseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WalletViewModel_Factory(advertiseRepositoryProvider, userRepositoryProvider);
  }
}
