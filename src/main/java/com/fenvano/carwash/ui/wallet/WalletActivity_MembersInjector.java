/*
 * Injects WalletActivity's DispatchingAndroidInjector field, taking a new value from the provider
 * on every injectMembers call. The public constructor and create build the same object.
 * injectInjector does the assignment and can be called on its own.
 */
package com.fenvano.carwash.ui.wallet;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector
    implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> injectorProvider;

  public WalletActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> injectorProvider) {
    return new WalletActivity_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    injectInjector(instance, injectorProvider.get());
  }

  /**
   * This assigns the package-private field directly, so this class must stay in the wallet
   * package.
   */
  public static void injectInjector(
      WalletActivity instance, DispatchingAndroidInjector<Fragment> injector) {
    instance.injector = injector;
  }
}
