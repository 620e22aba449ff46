/*
 * Dagger members injector that fills the fragment injector field of HomeRootActivity.
 * injectMembers takes a value from the Provider on each call and passes it to the static
 * injectInjector, which writes the public field directly. create is a static factory that does the
 * same as the constructor.
 */
package com.fenvano.carwash.ui.home;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeRootActivity_MembersInjector implements MembersInjector<HomeRootActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public HomeRootActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<HomeRootActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new HomeRootActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(HomeRootActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(HomeRootActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
