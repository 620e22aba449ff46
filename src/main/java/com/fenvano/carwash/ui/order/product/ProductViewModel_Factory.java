/*
 * Dagger factory for ProductViewModel. It keeps providers for the repository and for the wash API
 * service and resolves both on every get(), so each call builds a new ViewModel from whatever
 * instances those providers return. create is a static shortcut to the constructor.
 */
package com.fenvano.carwash.ui.order.product;

import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<WashApiService> carWashApiProvider;

  public ProductViewModel_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<WashApiService> carWashApiProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.carWashApiProvider = carWashApiProvider;
  }

  @Override
  public ProductViewModel get() {
    // Argument order must match the ProductViewModel constructor: repository first, then the API
    // service.
    return new ProductViewModel(productRepositoryProvider.get(), carWashApiProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<WashApiService> carWashApiProvider) {
    return new ProductViewModel_Factory(productRepositoryProvider, carWashApiProvider);
  }
}
