/*
 * Dagger factory that builds HomeTabsViewModel from providers of its two repositories.
 */
package com.fenvano.carwash.ui.home;

import com.fenvano.carwash.repository.MessageRepository;
import com.fenvano.carwash.repository.PayViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabsViewModel_Factory implements Factory<HomeTabsViewModel> {
  private final Provider<PayViewModel> configRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public HomeTabsViewModel_Factory(
      Provider<PayViewModel> configRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public HomeTabsViewModel get() {
    // Each get() asks both providers again and returns a new view model. Instances are therefore
    // not shared between calls unless the providers themselves hand back the same objects.
    return new HomeTabsViewModel(configRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static HomeTabsViewModel_Factory create(
      Provider<PayViewModel> configRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new HomeTabsViewModel_Factory(configRepositoryProvider, messageRepositoryProvider);
  }
}
