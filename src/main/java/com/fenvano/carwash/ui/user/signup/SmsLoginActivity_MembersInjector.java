/*
 * Assigns the DispatchingAndroidInjector for fragments into SmsLoginActivity, taking a value from
 * its provider each time injectMembers runs. The field is written directly, so it must stay
 * non-private. Injection also has to happen before fragments ask supportFragmentInjector for it,
 * or that method returns null.
 */
package com.fenvano.carwash.ui.user.signup;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmsLoginActivity_MembersInjector implements MembersInjector<SmsLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public SmsLoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<SmsLoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new SmsLoginActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(SmsLoginActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(
      SmsLoginActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
