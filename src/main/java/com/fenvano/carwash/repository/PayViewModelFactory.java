/*
 * Supplies PayViewModel instances to Dagger by taking a WashApiService, a TabItemDao, a ShareDao
 * and a PartnerDao from the four stored providers and passing them to the constructor in that
 * order.
 */
package com.fenvano.carwash.repository;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.PartnerDao;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.persistence.dao.TabItemDao;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayViewModelFactory implements Factory<PayViewModel> {
  private final Provider<WashApiService> apiProvider;

  private final Provider<TabItemDao> tabDaoProvider;

  private final Provider<ShareDao> shareDaoProvider;

  private final Provider<PartnerDao> advertiseDaoProvider;

  public PayViewModelFactory(
      Provider<WashApiService> apiProvider,
      Provider<TabItemDao> tabDaoProvider,
      Provider<ShareDao> shareDaoProvider,
      Provider<PartnerDao> advertiseDaoProvider) {
    this.apiProvider = apiProvider;
    this.tabDaoProvider = tabDaoProvider;
    this.shareDaoProvider = shareDaoProvider;
    this.advertiseDaoProvider = advertiseDaoProvider;
  }

  @Override
  public PayViewModel get() {
    return provideInstance();
  }

  /**
   * Each call constructs a new PayViewModel and calls get once on every provider; whether the
   * returned objects are shared is decided by those providers.
   */
  public PayViewModel provideInstance() {
    return new PayViewModel(
        apiProvider.get(),
        tabDaoProvider.get(),
        shareDaoProvider.get(),
        advertiseDaoProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order that it passes
   * them on.
   */
  public static PayViewModelFactory create(
      Provider<WashApiService> apiProvider,
      Provider<TabItemDao> tabDaoProvider,
      Provider<ShareDao> shareDaoProvider,
      Provider<PartnerDao> advertiseDaoProvider) {
    return new PayViewModelFactory(
        apiProvider, tabDaoProvider, shareDaoProvider, advertiseDaoProvider);
  }
}
