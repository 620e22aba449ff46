/*
 * Dependency injection helper that fills RepairEntryFragment's package-visible factory field. The
 * factory comes from a Provider, which is asked for a fresh value on each injectMembers call.
 */
package com.fenvano.carwash.ui.repair;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairEntryFragment_MembersInjector implements MembersInjector<RepairEntryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RepairEntryFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RepairEntryFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RepairEntryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RepairEntryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, which only works because the field is not private and this class is
   * in the same package.
   */
  public static void injectFactory(RepairEntryFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
