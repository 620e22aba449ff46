/*
 * Dagger factory that builds a ProductSelectViewModel. Each get() call pulls a ProductRepository
 * from the stored provider and passes it to the constructor. The static create method only wraps
 * the provider, so nothing is resolved until get() runs.
 */
package com.fenvano.carwash.ui.order.product;

import com.fenvano.carwash.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSelectViewModel_Factory implements Factory<ProductSelectViewModel> {
  private final Provider<ProductRepository> repositoryProvider;

  public ProductSelectViewModel_Factory(Provider<ProductRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductSelectViewModel get() {
    return new ProductSelectViewModel(repositoryProvider.get());
  }

  public static ProductSelectViewModel_Factory create(
      Provider<ProductRepository> repositoryProvider) {
    return new ProductSelectViewModel_Factory(repositoryProvider);
  }
}
