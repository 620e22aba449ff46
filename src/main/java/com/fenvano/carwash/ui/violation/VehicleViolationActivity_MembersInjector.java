/*
 * Assigns the DispatchingAndroidInjector field of a VehicleViolationActivity from a provider. The
 * provider is read once per injectMembers call, so each injection gets whatever instance the
 * provider returns at that moment.
 */
package com.fenvano.carwash.ui.violation;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VehicleViolationActivity_MembersInjector
    implements MembersInjector<VehicleViolationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public VehicleViolationActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<VehicleViolationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new VehicleViolationActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(VehicleViolationActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * Static so that it can be called directly with an injector the caller already holds. It writes
   * the package-private field, so this class must stay in the same package as the activity.
   */
  public static void injectInjector(
      VehicleViolationActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
