package com.fenvano.carwash.di;

import android.app.Application;

import javax.inject.Provider;

import d.b.a_2;
import d.x;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<x> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<a_2> loggingInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<a_2> loggingInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public x get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(applicationProvider.get(), loggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<a_2> loggingInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(
        module, applicationProvider, loggingInterceptorProvider);
  }
}
