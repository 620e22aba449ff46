/*
 * Fills AddressEditFragment's factory and addressDao fields from two Providers and takes a fresh
 * value from each on every injectMembers call. Both must be in place before onActivityCreated,
 * where the fragment builds its view model and, when editing, reads the address row. The static
 * helpers assign a field directly, so both fields must stay visible within the package.
 */
package com.fenvano.carwash.ui.address;

import android.arch.lifecycle.ViewModelProvider;

import com.fenvano.carwash.persistence.dao.AddressDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditFragment_MembersInjector implements MembersInjector<AddressEditFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AddressDao> addressDaoProvider;

  public AddressEditFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AddressDao> addressDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.addressDaoProvider = addressDaoProvider;
  }

  public static MembersInjector<AddressEditFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AddressDao> addressDaoProvider) {
    return new AddressEditFragment_MembersInjector(factoryProvider, addressDaoProvider);
  }

  @Override
  public void injectMembers(AddressEditFragment instance) {
    // Each helper only assigns a field, so setting the factory before the DAO makes no difference
    // to the fragment.
    injectFactory(instance, factoryProvider.get());
    injectAddressDao(instance, addressDaoProvider.get());
  }

  public static void injectFactory(AddressEditFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAddressDao(AddressEditFragment instance, AddressDao addressDao) {
    instance.addressDao = addressDao;
  }
}
