/*
 * Declares an AndroidInjector type for VehicleLifeFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.life.VehicleLifeFragment;

import dagger.android.AndroidInjector;

public abstract class VehicleLifeFragmentModule {

    public interface Subcomponent extends AndroidInjector<VehicleLifeFragment> {

        abstract class Builder extends AndroidInjector.Builder<VehicleLifeFragment> {
        }
    }
}
