/*
 * Fills the activity's injected factory field. injectMembers takes a factory from the provider on
 * each call and writes it through injectFactory. getViewModel in onCreate reads that field, so
 * injection must run before then.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionSendCardsActivity_MembersInjector
    implements MembersInjector<PromotionSendCardsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PromotionSendCardsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PromotionSendCardsActivity> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PromotionSendCardsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PromotionSendCardsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PromotionSendCardsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
