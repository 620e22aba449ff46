/*
 * Writes a DispatchingAndroidInjector into OrderDetailActivity's package-private injector field.
 * injectMembers fetches a value from the stored Provider on every call and delegates to the static
 * injectInjector, which can also be called directly with a ready value.
 */
package com.fenvano.carwash.ui.order;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector
    implements MembersInjector<OrderDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new OrderDetailActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // Has to run before fragments attach, since supportFragmentInjector returns this field as it
    // is.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(
      OrderDetailActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
