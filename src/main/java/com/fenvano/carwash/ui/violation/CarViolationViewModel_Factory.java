/*
 * Implements Dagger's Factory for CarViolationViewModel. Each get() takes one value from each of
 * the three providers and calls the @Inject constructor, so every call builds a new view model.
 */
package com.fenvano.carwash.ui.violation;

import com.fenvano.carwash.persistence.dao.CityDao;
import com.fenvano.carwash.repository.QueryRepository;
import com.fenvano.carwash.repository.UserGarageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarViolationViewModel_Factory implements Factory<CarViolationViewModel> {
  private final Provider<UserGarageRepository> userGarageRepositoryProvider;

  private final Provider<CityDao> cityDaoProvider;

  private final Provider<QueryRepository> queryRepositoryProvider;

  public CarViolationViewModel_Factory(
      Provider<UserGarageRepository> userGarageRepositoryProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<QueryRepository> queryRepositoryProvider) {
    this.userGarageRepositoryProvider = userGarageRepositoryProvider;
    this.cityDaoProvider = cityDaoProvider;
    this.queryRepositoryProvider = queryRepositoryProvider;
  }

  /**
   * Arguments follow the constructor's order: garage repository, city DAO, query repository.
   */
  @Override
  public CarViolationViewModel get() {
    return new CarViolationViewModel(
        userGarageRepositoryProvider.get(), cityDaoProvider.get(), queryRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the three providers; nothing is built until get().
   */
  public static CarViolationViewModel_Factory create(
      Provider<UserGarageRepository> userGarageRepositoryProvider,
      Provider<CityDao> cityDaoProvider,
      Provider<QueryRepository> queryRepositoryProvider) {
    return new CarViolationViewModel_Factory(
        userGarageRepositoryProvider, cityDaoProvider, queryRepositoryProvider);
  }
}
