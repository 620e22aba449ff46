/*
 * Dagger member injector for MaintenanceActivity: injectMembers takes a DispatchingAndroidInjector
 * for fragments from its provider and stores it in the activity's injector field, which
 * supportFragmentInjector later hands to child fragments. The field is assigned directly, so it
 * has to stay non-private.
 */
package com.fenvano.carwash.ui.maintenance;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public MaintenanceActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new MaintenanceActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(
      MaintenanceActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
