/*
 * Declares an AndroidInjector type for RepairEntryFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.repair.RepairEntryFragment;

import dagger.android.AndroidInjector;

public abstract class RepairEntryFragmentModule {

    public interface Subcomponent extends AndroidInjector<RepairEntryFragment> {

        abstract class Builder extends AndroidInjector.Builder<RepairEntryFragment> {
        }
    }
}
