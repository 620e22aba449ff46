/*
 * Dagger factory that builds SettingViewModel from six providers, one for each constructor
 * argument, in the constructor's order. Holding providers rather than instances delays each
 * dependency lookup until get() is called.
 */
package com.fenvano.carwash.ui.setting;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.AddressDao;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.GarageDao;
import com.fenvano.carwash.persistence.dao.GarageDao3;
import com.fenvano.carwash.persistence.dao.UserInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<WashApiService> apiProvider;

  private final Provider<UserInfoDao> userDaoProvider;

  private final Provider<AddressDao> addressDaoProvider;

  private final Provider<GarageDao3> garageDaoProvider;

  private final Provider<CouponDao> couponDaoProvider;

  private final Provider<GarageDao> userGarageDaoProvider;

  public SettingViewModel_Factory(
      Provider<WashApiService> apiProvider,
      Provider<UserInfoDao> userDaoProvider,
      Provider<AddressDao> addressDaoProvider,
      Provider<GarageDao3> garageDaoProvider,
      Provider<CouponDao> couponDaoProvider,
      Provider<GarageDao> userGarageDaoProvider) {
    this.apiProvider = apiProvider;
    this.userDaoProvider = userDaoProvider;
    this.addressDaoProvider = addressDaoProvider;
    this.garageDaoProvider = garageDaoProvider;
    this.couponDaoProvider = couponDaoProvider;
    this.userGarageDaoProvider = userGarageDaoProvider;
  }

  @Override
  public SettingViewModel get() {
    // Each call builds a new SettingViewModel and calls get() on all six providers again. The
    // argument order must match the constructor: garageDao takes a GarageDao3 and userGarageDao
    // takes a GarageDao, so swapping them would not compile.
    return new SettingViewModel(apiProvider.get(), userDaoProvider.get(), addressDaoProvider.get(), garageDaoProvider.get(), couponDaoProvider.get(), userGarageDaoProvider.get());
  }

  public static SettingViewModel_Factory create(
      Provider<WashApiService> apiProvider,
      Provider<UserInfoDao> userDaoProvider,
      Provider<AddressDao> addressDaoProvider,
      Provider<GarageDao3> garageDaoProvider,
      Provider<CouponDao> couponDaoProvider,
      Provider<GarageDao> userGarageDaoProvider) {
    // Static helper with the same effect as calling the constructor.
    return new SettingViewModel_Factory(apiProvider, userDaoProvider, addressDaoProvider, garageDaoProvider, couponDaoProvider, userGarageDaoProvider);
  }
}
