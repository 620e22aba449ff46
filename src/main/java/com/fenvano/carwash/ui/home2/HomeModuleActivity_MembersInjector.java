/*
 * Fills HomeModuleActivity's two injected fields from providers. injectMembers asks each provider
 * for a value and writes it straight into the field, fragment injector first and then the view
 * model factory. The static setters let a caller assign either field on its own.
 */
package com.fenvano.carwash.ui.home2;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeModuleActivity_MembersInjector implements MembersInjector<HomeModuleActivity> {

  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public HomeModuleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {

    this.injectorProvider = injectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<HomeModuleActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    return
      new HomeModuleActivity_MembersInjector(
          injectorProvider, factoryProvider);
  }

  /**
   * Each call asks the providers again. The fields get whatever instances those providers return,
   * new or shared.
   */
  @Override
  public void injectMembers(HomeModuleActivity instance) {

    injectInjector(instance, injectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectInjector(HomeModuleActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }

  public static void injectFactory(HomeModuleActivity instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
