/*
 * Supplies CityViewModel2 instances to Dagger: each get call reads a CityDao and an ObjectMapper
 * from the providers and passes them to the constructor.
 */
package com.fenvano.carwash.repository;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.persistence.dao.CityDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CityViewModelFactory implements Factory<CityViewModel2> {
  private final Provider<CityDao> cityDaoProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public CityViewModelFactory(Provider<CityDao> cityDaoProvider, Provider<ObjectMapper> mapperProvider) {
    this.cityDaoProvider = cityDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CityViewModel2 get() {
    return provideInstance();
  }

  public CityViewModel2 provideInstance() {
    return new CityViewModel2(cityDaoProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can build the factory from two
   * providers without using new.
   */
  public static CityViewModelFactory create(Provider<CityDao> cityDaoProvider, Provider<ObjectMapper> mapperProvider) {
    return new CityViewModelFactory(cityDaoProvider, mapperProvider);
  }
}
