/*
 * Dagger members injector for GarageEditActivity: injectMembers takes one value from each of two
 * providers and writes them into the activity's factory and carModelDao fields through the static
 * inject helpers. Because the helpers are static, they can also be called directly with a value
 * that is already in hand.
 */
package com.fenvano.carwash.ui.garage;

import android.arch.lifecycle.ViewModelProvider;

import com.fenvano.carwash.persistence.dao.CarModelDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarageEditActivity_MembersInjector implements MembersInjector<GarageEditActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;
  private final Provider<CarModelDao> carModelDaoProvider;

  public GarageEditActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<CarModelDao> carModelDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.carModelDaoProvider = carModelDaoProvider;
  }

  public static MembersInjector<GarageEditActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<CarModelDao> carModelDaoProvider) {
    return new GarageEditActivity_MembersInjector(factoryProvider, carModelDaoProvider);
  }

  @Override
  public void injectMembers(GarageEditActivity instance) {
    // Each provider's get() runs once per injection, so the activity receives whatever instance
    // the provider yields at that moment. The target fields must be reachable from this package
    // for these assignments to compile.
    injectFactory(instance, factoryProvider.get());
    injectCarModelDao(instance, carModelDaoProvider.get());
  }

  public static void injectFactory(GarageEditActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectCarModelDao(
      GarageEditActivity instance, CarModelDao carModelDao) {
    instance.carModelDao = carModelDao;
  }
}
