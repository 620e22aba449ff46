/*
 * Declares an AndroidInjector type for VehicleBreakdownFragment and an abstract builder for it,
 * nested inside an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownFragment;

import dagger.android.AndroidInjector;

public abstract class VehicleBreakdownFragmentModule {

    public interface Subcomponent extends AndroidInjector<VehicleBreakdownFragment> {

        abstract class Builder extends AndroidInjector.Builder<VehicleBreakdownFragment> {
        }
    }
}
