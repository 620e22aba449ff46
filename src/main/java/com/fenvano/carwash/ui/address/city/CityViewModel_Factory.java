/*
 * Builds a new CityViewModel on every get(), taking a CityDao from the provider at that moment.
 */
package com.fenvano.carwash.ui.address.city;

import com.fenvano.carwash.persistence.dao.CityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityViewModel_Factory implements Factory<CityViewModel> {
  private final Provider<CityDao> cityDaoProvider;

  public CityViewModel_Factory(Provider<CityDao> cityDaoProvider) {
    this.cityDaoProvider = cityDaoProvider;
  }

  @Override
  public CityViewModel get() {
    return new CityViewModel(cityDaoProvider.get());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static CityViewModel_Factory create(Provider<CityDao> cityDaoProvider) {
    return new CityViewModel_Factory(cityDaoProvider);
  }
}
