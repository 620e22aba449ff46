/*
 * Sets the injected ViewModelProvider.Factory on SmsCodeInputFragment, taking a value from its
 * provider on each injectMembers call. Injection writes the field directly, so factory must stay
 * non-private. It must also be set before onActivityCreated builds the view model.
 */
package com.fenvano.carwash.ui.user.signup;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsCodeInputFragment_MembersInjector
    implements MembersInjector<SmsCodeInputFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SmsCodeInputFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SmsCodeInputFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SmsCodeInputFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SmsCodeInputFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SmsCodeInputFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
