/*
 * Copies three dependencies from providers into CityActivity's package-private fields.
 * injectMembers asks each provider once per call, in the order factory, object mapper, DAO. The
 * static inject methods write those fields directly, so this class must share the activity's
 * package. It must run before onCreate reads factory.
 */
package com.fenvano.carwash.ui.address.city;

import android.arch.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.persistence.dao.CityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CityDao> cityDaoProvider;

  public CityActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CityDao> cityDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.cityDaoProvider = cityDaoProvider;
  }

  public static MembersInjector<CityActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CityDao> cityDaoProvider) {
    return new CityActivity_MembersInjector(factoryProvider, objectMapperProvider, cityDaoProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectCityDao(instance, cityDaoProvider.get());
  }

  public static void injectFactory(CityActivity instance, ViewModelProvider.Factory factory) {
    // This direct assignment is why the activity's injected fields cannot be private.
    instance.factory = factory;
  }

  public static void injectObjectMapper(CityActivity instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectCityDao(CityActivity instance, CityDao cityDao) {
    instance.cityDao = cityDao;
  }
}
