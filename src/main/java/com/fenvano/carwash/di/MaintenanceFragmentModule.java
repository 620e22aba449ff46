/*
 * Declares an AndroidInjector type for MaintenanceFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.maintenance.MaintenanceFragment;

import dagger.android.AndroidInjector;

public abstract class MaintenanceFragmentModule {

    public interface Subcomponent extends AndroidInjector<MaintenanceFragment> {

        abstract class Builder extends AndroidInjector.Builder<MaintenanceFragment> {
        }
    }
}
