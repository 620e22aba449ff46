/*
 * Dagger member injector for UserInfoActivity. It keeps a Provider of the fragment
 * DispatchingAndroidInjector, and in injectMembers it assigns a fresh get() result to the
 * activity's package-private supportFragmentInjector field. The static
 * injectSupportFragmentInjector sets that field directly from an instance the caller already
 * holds. Until one of these runs, supportFragmentInjector() returns null.
 */
package com.fenvano.carwash.ui.user;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public UserInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new UserInfoActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(
      UserInfoActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
