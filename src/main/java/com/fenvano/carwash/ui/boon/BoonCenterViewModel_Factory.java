/*
 * Dagger factory that builds a new BoonCenterViewModel on every get call and takes the repository
 * from the provider each time, so whether the repository is shared depends on how that provider is
 * scoped.
 */
package com.fenvano.carwash.ui.boon;

import com.fenvano.carwash.repository.BoonListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoonCenterViewModel_Factory implements Factory<BoonCenterViewModel> {
  private final Provider<BoonListRepository> boonsRepositoryProvider;

  public BoonCenterViewModel_Factory(Provider<BoonListRepository> boonsRepositoryProvider) {
    this.boonsRepositoryProvider = boonsRepositoryProvider;
  }

  @Override
  public BoonCenterViewModel get() {
    return new BoonCenterViewModel(boonsRepositoryProvider.get());
  }

  public static BoonCenterViewModel_Factory create(
      Provider<BoonListRepository> boonsRepositoryProvider) {
    return new BoonCenterViewModel_Factory(boonsRepositoryProvider);
  }
}
