/*
 * Implements Dagger's MembersInjector for ValidCodeDialog, writing one get() result from its
 * factory Provider into the dialog's package-private factory field.
 */
package com.fenvano.carwash.ui.violation;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidCodeDialog_MembersInjector implements MembersInjector<ValidCodeDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ValidCodeDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ValidCodeDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ValidCodeDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ValidCodeDialog instance) {
    // The provider is asked again on each injection.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectFactory(ValidCodeDialog instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
