/*
 * Fills TransactionActivity's injector field. injectMembers takes a value from the provider and
 * hands it to injectInjector, which assigns the field directly; this is why the field is
 * package-visible rather than private. Injection must happen before a fragment asks the activity
 * for its injector, or supportFragmentInjector returns null.
 */
package com.fenvano.carwash.ui.wallet.transaction;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public TransactionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<TransactionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new TransactionActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(TransactionActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
