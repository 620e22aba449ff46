/*
 * Dagger members injector for ReserveFragment that sets two package-visible fields, the
 * ViewModelProvider.Factory and the GarageDao3, from their providers. injectMembers resolves each
 * provider once per call and assigns the values in a fixed order, factory then garageDao, through
 * static setters that can also be used on their own. Both fields stay null until injection runs,
 * so the fragment must be injected before it uses them.
 */
package com.fenvano.carwash.ui.order.reserve;

import android.arch.lifecycle.ViewModelProvider;

import com.fenvano.carwash.persistence.dao.GarageDao3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReserveFragment_MembersInjector implements MembersInjector<ReserveFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<GarageDao3> garageDaoProvider;

  public ReserveFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<GarageDao3> garageDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.garageDaoProvider = garageDaoProvider;
  }

  public static MembersInjector<ReserveFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<GarageDao3> garageDaoProvider) {
    return new ReserveFragment_MembersInjector(factoryProvider, garageDaoProvider);
  }

  @Override
  public void injectMembers(ReserveFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectGarageDao(instance, garageDaoProvider.get());
  }

  public static void injectFactory(ReserveFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectGarageDao(ReserveFragment instance, GarageDao3 garageDao) {
    instance.garageDao = garageDao;
  }
}
