/*
 * Dagger member injector that fills SettingActivity's package-private factory field. Each
 * injectMembers call pulls one Factory from the provider and passes it to injectFactory.
 */
package com.fenvano.carwash.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * This is a direct field write, so the field must not be private for this class to compile.
   */
  public static void injectFactory(SettingActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
