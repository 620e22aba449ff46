/*
 * Creates TransactionViewModel instances for injection, asking its provider for a
 * TransactionRepository on every get call. create wraps the constructor.
 */
package com.fenvano.carwash.ui.wallet.transaction;

import com.fenvano.carwash.repository.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<TransactionRepository> repositoryProvider;

  public TransactionViewModel_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Makes a new ViewModel and a fresh provider lookup on each call. Nothing here caches the
    // result.
    return new TransactionViewModel(repositoryProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new TransactionViewModel_Factory(repositoryProvider);
  }
}
