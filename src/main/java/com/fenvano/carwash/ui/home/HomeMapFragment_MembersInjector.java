/*
 * Dagger members injector for HomeMapFragment, holding one provider each for the ViewModel
 * factory, the Jackson ObjectMapper and the CityDao. injectMembers calls get once on each provider
 * and assigns the results, in that order, through the static inject methods. Those methods write
 * the fragment's non-private fields directly and can also be called from generated component code
 * without an injector instance.
 */
package com.fenvano.carwash.ui.home;

import android.arch.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.persistence.dao.CityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMapFragment_MembersInjector implements MembersInjector<HomeMapFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CityDao> cityDaoProvider;

  public HomeMapFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CityDao> cityDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.cityDaoProvider = cityDaoProvider;
  }

  public static MembersInjector<HomeMapFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CityDao> cityDaoProvider) {
    return new HomeMapFragment_MembersInjector(
        factoryProvider, objectMapperProvider, cityDaoProvider);
  }

  @Override
  public void injectMembers(HomeMapFragment instance) {
    // Whether each get returns a new or a shared instance depends on how that binding is scoped in
    // the component.
    injectFactory(instance, factoryProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectCityDao(instance, cityDaoProvider.get());
  }

  /**
   * Plain field assignment, so the field must stay non-private.
   */
  public static void injectFactory(HomeMapFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectObjectMapper(
      HomeMapFragment instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static void injectCityDao(HomeMapFragment instance, CityDao cityDao) {
    instance.cityDao = cityDao;
  }
}
