/*
 * Dagger factory for HomeViewModel. It holds one provider per constructor dependency and builds a
 * new view model from fresh provider lookups on each get().
 */
package com.fenvano.carwash.ui.home;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.AddressRepository;
import com.fenvano.carwash.repository.CityViewModel2;
import com.fenvano.carwash.repository.PayViewModel;
import com.fenvano.carwash.repository.WasherRepository;
import com.fenvano.carwash.persistence.dao.LocationDao;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.ShareDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The fields follow the HomeViewModel constructor's parameter order, which puts the address
   * repository before the config and city repositories.
   */
  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<ShareDao> shareDaoProvider;

  private final Provider<PartnerDao> partnerDaoProvider;

  private final Provider<WashApiService> carWashApiProvider;

  private final Provider<WasherRepository> nearWashManRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<PayViewModel> configRepositoryProvider;

  private final Provider<CityViewModel2> cityRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public HomeViewModel_Factory(
      Provider<LocationDao> locationDaoProvider,
      Provider<ShareDao> shareDaoProvider,
      Provider<PartnerDao> partnerDaoProvider,
      Provider<WashApiService> carWashApiProvider,
      Provider<WasherRepository> nearWashManRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PayViewModel> configRepositoryProvider,
      Provider<CityViewModel2> cityRepositoryProvider) {
    this.locationDaoProvider = locationDaoProvider;
    this.shareDaoProvider = shareDaoProvider;
    this.partnerDaoProvider = partnerDaoProvider;
    this.carWashApiProvider = carWashApiProvider;
    this.nearWashManRepositoryProvider = nearWashManRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.cityRepositoryProvider = cityRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Arguments must match the HomeViewModel constructor's order exactly. Every parameter has a
    // distinct type, so a misordering fails to compile. Adding a parameter to that constructor
    // means updating this call, the fields, this constructor and create together.
    return new HomeViewModel(
        locationDaoProvider.get(),
        shareDaoProvider.get(),
        partnerDaoProvider.get(),
        carWashApiProvider.get(),
        nearWashManRepositoryProvider.get(),
        addressRepositoryProvider.get(),
        configRepositoryProvider.get(),
        cityRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only wraps the
   * providers and resolves nothing until get() is called.
   */
  public static HomeViewModel_Factory create(
      Provider<LocationDao> locationDaoProvider,
      Provider<ShareDao> shareDaoProvider,
      Provider<PartnerDao> partnerDaoProvider,
      Provider<WashApiService> carWashApiProvider,
      Provider<WasherRepository> nearWashManRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PayViewModel> configRepositoryProvider,
      Provider<CityViewModel2> cityRepositoryProvider) {
    return new HomeViewModel_Factory(
        locationDaoProvider,
        shareDaoProvider,
        partnerDaoProvider,
        carWashApiProvider,
        nearWashManRepositoryProvider,
        addressRepositoryProvider,
        configRepositoryProvider,
        cityRepositoryProvider);
  }
}
