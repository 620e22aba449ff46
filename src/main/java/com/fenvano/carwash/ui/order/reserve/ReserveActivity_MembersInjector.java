/*
 * Dagger members injector that fills ReserveActivity's package-visible supportFragmentInjector
 * field. injectMembers fetches a DispatchingAndroidInjector from the provider and passes it to the
 * static setter, which can also be called directly with an instance. The field must be set before
 * supportFragmentInjector() is asked for it, because the activity returns the field as it is.
 */
package com.fenvano.carwash.ui.order.reserve;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReserveActivity_MembersInjector implements MembersInjector<ReserveActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public ReserveActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<ReserveActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new ReserveActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ReserveActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(
      ReserveActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
