/*
 * Dagger members injector for HomeActivity: create wraps a provider, and injectMembers takes one
 * DispatchingAndroidInjector from it and assigns it straight to the activity's non-private
 * injector field.
 */
package com.fenvano.carwash.ui.home;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public HomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new HomeActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Static, so generated component code can inject without an instance of this class.
   */
  public static void injectInjector(
      HomeActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
