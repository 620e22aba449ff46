/*
 * Builds ChargeViewModel instances for dependency injection. It holds one provider per repository,
 * and on every get call it asks each provider for an instance and passes them to the
 * ChargeViewModel constructor. create is a static shortcut to the constructor.
 */
package com.fenvano.carwash.ui.wallet.charge;

import com.fenvano.carwash.repository.ChargeRepository;
import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeViewModel_Factory implements Factory<ChargeViewModel> {
  private final Provider<ChargeRepository> repositoryProvider;
  private final Provider<PayRepository> payRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ChargeViewModel_Factory(
      Provider<ChargeRepository> repositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.payRepositoryProvider = payRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChargeViewModel get() {
    // The arguments must keep the constructor's order: the charge repository, then pay, then user.
    // A new ViewModel is made on every call.
    return new ChargeViewModel(
        repositoryProvider.get(), payRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChargeViewModel_Factory create(
      Provider<ChargeRepository> repositoryProvider,
      Provider<PayRepository> payRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChargeViewModel_Factory(
        repositoryProvider, payRepositoryProvider, userRepositoryProvider);
  }
}
