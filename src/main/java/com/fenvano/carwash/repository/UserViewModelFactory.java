/*
 * Builds UserRepository instances for Dagger: provideInstance takes one WashApiService and one
 * UserInfoDao from the providers and hands them to the constructor, and get simply delegates to
 * it.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.UserInfoDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserViewModelFactory implements Factory<UserRepository> {
  private final Provider<WashApiService> apiProvider;

  private final Provider<UserInfoDao> userDaoProvider;

  public UserViewModelFactory(
      Provider<WashApiService> apiProvider, Provider<UserInfoDao> userDaoProvider) {
    this.apiProvider = apiProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public UserRepository get() {
    return provideInstance();
  }

  public UserRepository provideInstance() {
    return new UserRepository(apiProvider.get(), userDaoProvider.get());
  }

  /**
   * Static shorthand for the constructor; its argument order, api first and then the dao, matches
   * the constructor's.
   */
  public static UserViewModelFactory create(
      Provider<WashApiService> apiProvider, Provider<UserInfoDao> userDaoProvider) {
    return new UserViewModelFactory(apiProvider, userDaoProvider);
  }
}
