/*
 * Dagger factory for AddressViewModel. Each get call takes one AddressRepository and one
 * UserRepository from the providers and builds a new view model, caching nothing itself. create is
 * a static alternative to the constructor.
 */
package com.fenvano.carwash.ui.address;

import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AddressViewModel_Factory(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    // Each call builds a new instance, so keeping one view model per screen is up to the caller.
    return new AddressViewModel(addressRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AddressViewModel_Factory(addressRepositoryProvider, userRepositoryProvider);
  }
}
