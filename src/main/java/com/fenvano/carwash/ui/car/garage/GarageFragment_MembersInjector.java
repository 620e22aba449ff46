/*
 * Injects GarageFragment's two fields through Dagger's MembersInjector contract. On each
 * injectMembers call it pulls a ViewModelProvider.Factory and a UserGarageRepository from its
 * providers and assigns them directly. The fragment reads factory in onActivityCreated and
 * userGarageRepository after a delete, so injection must run before either.
 */
package com.fenvano.carwash.ui.car.garage;

import android.arch.lifecycle.ViewModelProvider;

import com.fenvano.carwash.repository.UserGarageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarageFragment_MembersInjector implements MembersInjector<GarageFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<UserGarageRepository> userGarageRepositoryProvider;

  public GarageFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<UserGarageRepository> userGarageRepositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.userGarageRepositoryProvider = userGarageRepositoryProvider;
  }

  public static MembersInjector<GarageFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<UserGarageRepository> userGarageRepositoryProvider) {
    return new GarageFragment_MembersInjector(factoryProvider, userGarageRepositoryProvider);
  }

  @Override
  public void injectMembers(GarageFragment instance) {
    // The providers are asked again on every call, so the fragment gets whatever instance their
    // scope supplies.
    injectFactory(instance, factoryProvider.get());
    injectUserGarageRepository(instance, userGarageRepositoryProvider.get());
  }

  public static void injectFactory(
      GarageFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Plain field writes, so both fields must stay non-private and visible in this package.
   */
  public static void injectUserGarageRepository(
      GarageFragment instance, UserGarageRepository userGarageRepository) {
    instance.userGarageRepository = userGarageRepository;
  }
}
