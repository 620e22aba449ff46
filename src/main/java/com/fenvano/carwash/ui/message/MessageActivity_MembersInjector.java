/*
 * Dagger members injector for MessageActivity: injectMembers pulls a DispatchingAndroidInjector
 * from the provider and assigns it straight to the activity's package-private injector field,
 * which this class can reach only because it sits in the same package.
 */
package com.fenvano.carwash.ui.message;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public MessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new MessageActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The provider is asked again on every injectMembers call; this class keeps no instance of its
    // own.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(
      MessageActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
