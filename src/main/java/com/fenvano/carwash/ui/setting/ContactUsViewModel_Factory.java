/*
 * Dependency injection factory that builds ContactUsViewModel from a provided WashApiService.
 */
package com.fenvano.carwash.ui.setting;

import com.fenvano.carwash.network.api.WashApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewModel_Factory implements Factory<ContactUsViewModel> {
  private final Provider<WashApiService> carWashServiceProvider;

  public ContactUsViewModel_Factory(Provider<WashApiService> carWashServiceProvider) {
    this.carWashServiceProvider = carWashServiceProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // Creates a new view model and resolves the service again on each call.
    return new ContactUsViewModel(carWashServiceProvider.get());
  }

  public static ContactUsViewModel_Factory create(Provider<WashApiService> carWashServiceProvider) {
    return new ContactUsViewModel_Factory(carWashServiceProvider);
  }
}
