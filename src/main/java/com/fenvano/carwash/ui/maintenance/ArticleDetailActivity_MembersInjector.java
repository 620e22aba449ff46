/*
 * Dagger member injector for ArticleDetailActivity: injectMembers takes a
 * ViewModelProvider.Factory from its provider and writes it straight into the activity's
 * package-private factory field, so that field cannot be made private.
 */
package com.fenvano.carwash.ui.maintenance;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ArticleDetailActivity_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ArticleDetailActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The field is assigned directly; this has to run before onCreate asks for the view model.
   */
  public static void injectFactory(ArticleDetailActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
