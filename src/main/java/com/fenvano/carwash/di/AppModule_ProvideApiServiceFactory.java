/*
 * A Dagger factory for the WashApiService binding. It holds the module plus providers for the
 * OkHttpClient and the ObjectMapper, and builds the service through AppModule.provideApiService.
 */
package com.fenvano.carwash.di;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.network.api.WashApiService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApiServiceFactory implements Factory<WashApiService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public AppModule_ProvideApiServiceFactory(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public WashApiService get() {
    // Java evaluates arguments left to right, so the client is fetched before the mapper. Each
    // call runs provideApiService again, and a null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideApiService(okHttpClientProvider.get(), objectMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApiServiceFactory create(
      AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new AppModule_ProvideApiServiceFactory(module, okHttpClientProvider, objectMapperProvider);
  }
}
