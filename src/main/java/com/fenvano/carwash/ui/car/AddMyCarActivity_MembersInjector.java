/*
 * Dagger member injector that fills the two @Inject fields of AddMyCarActivity. It keeps one
 * Provider per field, and on each injectMembers call it gets a value from both providers and
 * assigns it directly, factory first and carModelDao second. The fields are package-private so
 * this class, in the same package, can write them. The static inject methods let other generated
 * code set a single field.
 */
package com.fenvano.carwash.ui.car;

import android.arch.lifecycle.ViewModelProvider;

import com.fenvano.carwash.persistence.dao.CarModelDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMyCarActivity_MembersInjector implements MembersInjector<AddMyCarActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<CarModelDao> carModelDaoProvider;

  public AddMyCarActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<CarModelDao> carModelDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.carModelDaoProvider = carModelDaoProvider;
  }

  public static MembersInjector<AddMyCarActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<CarModelDao> carModelDaoProvider) {
    return new AddMyCarActivity_MembersInjector(factoryProvider, carModelDaoProvider);
  }

  @Override
  public void injectMembers(AddMyCarActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectCarModelDao(instance, carModelDaoProvider.get());
  }

  public static void injectFactory(AddMyCarActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectCarModelDao(AddMyCarActivity instance, CarModelDao carModelDao) {
    instance.carModelDao = carModelDao;
  }
}
