/*
 * Builds a new NearWashManViewModel on each get call, pulling a WasherRepository from the provider
 * at that moment rather than at construction. create is a static shortcut for the constructor.
 */
package com.fenvano.carwash.ui.near;

import com.fenvano.carwash.repository.WasherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearWashManViewModel_Factory implements Factory<NearWashManViewModel> {
  private final Provider<WasherRepository> repositoryProvider;

  public NearWashManViewModel_Factory(Provider<WasherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NearWashManViewModel get() {
    return new NearWashManViewModel(repositoryProvider.get());
  }

  public static NearWashManViewModel_Factory create(
      Provider<WasherRepository> repositoryProvider) {
    return new NearWashManViewModel_Factory(repositoryProvider);
  }
}
