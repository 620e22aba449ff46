/*
 * Dependency injection helper that fills ContactUsActivity's package-visible factory field. It
 * asks its Provider for a value on each injectMembers call, and that value must be set before
 * onCreate builds the view model.
 */
package com.fenvano.carwash.ui.setting;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ContactUsActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ContactUsActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ContactUsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Direct field assignment, possible only because the field is not private and shares this
   * package.
   */
  public static void injectFactory(ContactUsActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
