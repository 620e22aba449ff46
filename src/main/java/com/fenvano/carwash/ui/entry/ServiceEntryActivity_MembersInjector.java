/*
 * Fills the DispatchingAndroidInjector field of ServiceEntryActivity. injectMembers reads a value
 * from the provider on every call and hands it to injectInjector. That static method writes the
 * package-private field directly, which works because both classes share a package.
 */
package com.fenvano.carwash.ui.entry;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ServiceEntryActivity_MembersInjector implements MembersInjector<ServiceEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public ServiceEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<ServiceEntryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new ServiceEntryActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(ServiceEntryActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  // Can be called without an instance of this class, taking an injector value already in hand
  // instead of a provider.
  public static void injectInjector(ServiceEntryActivity instance,
      DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
