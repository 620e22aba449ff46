/*
 * Dagger members injector for CommentActivity. It holds a Provider of the fragment-dispatching
 * injector, and injectMembers takes a value from that provider and writes it into the activity's
 * supportFragmentInjector field.
 */
package com.fenvano.carwash.ui.comment;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public CommentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new CommentActivity_MembersInjector(supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // get is called on every injection, so each activity receives whatever instance the provider
    // yields at that moment.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  /**
   * Static so it can be used without an injector instance; it relies on the field being
   * package-visible, since this class is in the same package.
   */
  public static void injectSupportFragmentInjector(CommentActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
