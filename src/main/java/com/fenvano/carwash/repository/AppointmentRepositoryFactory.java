/*
 * Builds an AppointmentRepository on each get call from the API service that the provider returns
 * at that moment. Nothing is kept between calls, so two get calls return two repositories; create
 * is a static shorthand for the constructor.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentRepositoryFactory implements Factory<AppointmentRepository> {
  private final Provider<WashApiService> apiServiceProvider;

  public AppointmentRepositoryFactory(Provider<WashApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppointmentRepository get() {
    return new AppointmentRepository(apiServiceProvider.get());
  }

  public static AppointmentRepositoryFactory create(Provider<WashApiService> apiServiceProvider) {
    return new AppointmentRepositoryFactory(apiServiceProvider);
  }
}
