/*
 * Dagger members injector for ChargeActivity. injectMembers takes a value from the provider and
 * writes it straight into the activity's package-visible injector field, which is why that field
 * cannot be private.
 */
package com.fenvano.carwash.ui.wallet.charge;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public ChargeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<ChargeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new ChargeActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // The provider is called on every injection, so each activity instance gets whatever the
    // provider returns at that moment.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(ChargeActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
