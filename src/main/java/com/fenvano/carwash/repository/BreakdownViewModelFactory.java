/*
 * Builds BreakdownViewModel instances for Dagger from providers of the API service and the two
 * breakdown DAOs. The constructor and create() only store the providers, so nothing is resolved
 * when the factory is made. Each get() or newInstance() call asks every provider for a value and
 * constructs a new BreakdownViewModel; this class keeps no instance between calls.
 */
package com.fenvano.carwash.repository;

import javax.inject.Provider;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.BreakdownCategoryDao;
import com.fenvano.carwash.persistence.dao.VehicleBreakdownDao;

public final class BreakdownViewModelFactory implements dagger.internal.Factory {
  private final Provider<WashApiService> apiProvider;

  private final Provider<BreakdownCategoryDao> categoryDaoProvider;

  private final Provider<VehicleBreakdownDao> childDaoProvider;

  public BreakdownViewModelFactory(Provider<WashApiService> apiProvider,
      Provider<BreakdownCategoryDao> categoryDaoProvider,
      Provider<VehicleBreakdownDao> childDaoProvider) {
    
    this.apiProvider = apiProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.childDaoProvider = childDaoProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static BreakdownViewModelFactory create(Provider<WashApiService> apiProvider,
      Provider<BreakdownCategoryDao> categoryDaoProvider,
      Provider<VehicleBreakdownDao> childDaoProvider) {
    return new BreakdownViewModelFactory(apiProvider, categoryDaoProvider, childDaoProvider);
  }

  public BreakdownViewModel newInstance() {
    return new BreakdownViewModel(apiProvider.get(), categoryDaoProvider.get(), childDaoProvider.get());
  }
}
