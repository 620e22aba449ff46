/*
 * Fills OrderActivity's fragment dispatcher. The constructor or create keeps a Provider, and
 * injectMembers takes a value from it and hands it to the static injectSupportFragmentInjector.
 * That method writes straight into the package-private field, so it can also be called with a
 * ready value.
 */
package com.fenvano.carwash.ui.order;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public OrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new OrderActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    // get() runs once per injected activity, so each instance receives whatever the provider
    // yields at that moment.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(
      OrderActivity instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
