/*
 * Fills PromotionRecordActivity's factory field from a Provider. injectMembers fetches a value on
 * each call and hands it to injectFactory, which writes the package-visible field directly. This
 * must happen before the activity's onCreate asks ViewModelProviders for its view model.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionRecordActivity_MembersInjector implements MembersInjector<PromotionRecordActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PromotionRecordActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {

    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PromotionRecordActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {

    return new PromotionRecordActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PromotionRecordActivity instance) {

    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PromotionRecordActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
