/*
 * Builds a CouponRepository2 from three providers, in Dagger's Factory form: the constructor or
 * static create stores the providers, and get pulls one CouponDao, UserDao and WashApiService from
 * them.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.CouponDao;
import com.fenvano.carwash.persistence.dao.UserDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReserveRepositoryFactory implements Factory<CouponRepository2> {
  private final Provider<CouponDao> couponDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<WashApiService> apiServiceProvider;

  public ReserveRepositoryFactory(Provider<CouponDao> couponDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<WashApiService> apiServiceProvider) {
    this.couponDaoProvider = couponDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CouponRepository2 get() {
    // Nothing is cached here: each call asks every provider again and builds a new repository, so
    // a shared instance depends on the providers or caller.
    return new CouponRepository2(couponDaoProvider.get(), userDaoProvider.get(), apiServiceProvider.get());
  }

  public static ReserveRepositoryFactory create(Provider<CouponDao> couponDaoProvider,
      Provider<UserDao> userDaoProvider, Provider<WashApiService> apiServiceProvider) {
    return new ReserveRepositoryFactory(couponDaoProvider, userDaoProvider, apiServiceProvider);
  }
}
