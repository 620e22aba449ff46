/*
 * Builds ScanPayViewModel instances from one Provider per constructor dependency. It asks every
 * provider for a value each time get() runs, so whether repositories are shared between instances
 * depends on how those providers are scoped. create is a static shortcut for the constructor.
 */
package com.fenvano.carwash.ui.pay;

import com.fenvano.carwash.repository.PayRepository;
import com.fenvano.carwash.repository.TipViewModel2;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPayViewModel_Factory implements Factory<ScanPayViewModel> {
  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<TipViewModel2> tipRepositoryProvider;

  private final Provider<UserRepository> clientUserRepositoryProvider;

  public ScanPayViewModel_Factory(
      Provider<PayRepository> payRepositoryProvider,
      Provider<TipViewModel2> tipRepositoryProvider,
      Provider<UserRepository> clientUserRepositoryProvider) {

    this.payRepositoryProvider = payRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.clientUserRepositoryProvider = clientUserRepositoryProvider;
  }

  @Override
  public ScanPayViewModel get() {
    // Provider order must match the ScanPayViewModel constructor: pay repository, then tip
    // repository, then user repository.
    return new ScanPayViewModel(
        payRepositoryProvider.get(), tipRepositoryProvider.get(), clientUserRepositoryProvider.get());
  }

  public static ScanPayViewModel_Factory create(
      Provider<PayRepository> payRepositoryProvider,
      Provider<TipViewModel2> tipRepositoryProvider,
      Provider<UserRepository> clientUserRepositoryProvider) {

    return new ScanPayViewModel_Factory(
        payRepositoryProvider, tipRepositoryProvider, clientUserRepositoryProvider);
  }
}
