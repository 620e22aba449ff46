/*
 * Supplies GarageRepository instances from five providers: the API service and the brand, model,
 * garage and price DAOs. Each get() or createRepository() call asks every provider again and
 * constructs a new repository, so this class caches nothing itself. create is a static shortcut
 * for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.CarBrandDao;
import com.fenvano.carwash.persistence.dao.CarModelDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.PriceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarageRepositoryFactory implements Factory<GarageRepository> {
  private final Provider<WashApiService> serviceProvider;

  private final Provider<CarBrandDao> carBrandDaoProvider;

  private final Provider<CarModelDao> carModelDaoProvider;

  private final Provider<GarageDao3> garageDaoProvider;

  private final Provider<PriceDao> priceDaoProvider;

  public GarageRepositoryFactory(
      Provider<WashApiService> serviceProvider,
      Provider<CarBrandDao> carBrandDaoProvider,
      Provider<CarModelDao> carModelDaoProvider,
      Provider<GarageDao3> garageDaoProvider,
      Provider<PriceDao> priceDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.carBrandDaoProvider = carBrandDaoProvider;
    this.carModelDaoProvider = carModelDaoProvider;
    this.garageDaoProvider = garageDaoProvider;
    this.priceDaoProvider = priceDaoProvider;
  }

  @Override
  public GarageRepository get() {
    return createRepository();
  }

  public GarageRepository createRepository() {
    // Arguments must follow the repository constructor's parameter order (service, brand, model,
    // garage, price). That differs from the repository's field order, which lists the model DAO
    // before the brand DAO.
    return new GarageRepository(
        serviceProvider.get(),
        carBrandDaoProvider.get(),
        carModelDaoProvider.get(),
        garageDaoProvider.get(),
        priceDaoProvider.get());
  }

  public static GarageRepositoryFactory create(
      Provider<WashApiService> serviceProvider,
      Provider<CarBrandDao> carBrandDaoProvider,
      Provider<CarModelDao> carModelDaoProvider,
      Provider<GarageDao3> garageDaoProvider,
      Provider<PriceDao> priceDaoProvider) {
    return new GarageRepositoryFactory(
        serviceProvider, carBrandDaoProvider, carModelDaoProvider, garageDaoProvider,
        priceDaoProvider);
  }
}
