/*
 * Dagger members injector that fills the two injected fields of VehicleBreakdownActivity: the
 * dispatching injector used for its fragments and the view-model factory. injectMembers asks each
 * provider for a value and passes it to a static setter that writes the field directly. The static
 * setters can also be called on their own, one field at a time.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VehicleBreakdownActivity_MembersInjector
    implements MembersInjector<VehicleBreakdownActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public VehicleBreakdownActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.injectorProvider = injectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VehicleBreakdownActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new VehicleBreakdownActivity_MembersInjector(injectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(VehicleBreakdownActivity instance) {
    // The injector field is set before the factory field, and each provider is asked exactly once
    // per injectMembers call.
    injectInjector(instance, injectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectInjector(VehicleBreakdownActivity instance,
      DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }

  public static void injectFactory(VehicleBreakdownActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
