/*
 * Sets AddressActivity's supportFragmentInjector field from a Provider. injectMembers asks the
 * provider for a fresh value on every call, and the static helper writes the field directly, which
 * is why the field cannot be private.
 */
package com.fenvano.carwash.ui.address;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddressActivity_MembersInjector implements MembersInjector<AddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public AddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<AddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new AddressActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // The value is taken from the provider here, at injection time, not when the provider is
    // stored in the constructor.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(AddressActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
