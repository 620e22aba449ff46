/*
 * Dagger members injector for SignUpActivity. injectMembers takes a ViewModelProvider.Factory from
 * the provider and assigns it to the activity's package-visible factory field, which getViewModel
 * later hands to ViewModelProviders.
 */
package com.fenvano.carwash.ui.user.signup;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SignUpActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SignUpActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SignUpActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // Calls get() on every injection; whether each call returns a shared factory depends on the
    // provider's binding.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SignUpActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
