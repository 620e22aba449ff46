/*
 * Declares an AndroidInjector type for GarageFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.car.garage.GarageFragment;

import dagger.android.AndroidInjector;

public abstract class GarageFragmentModule {

    public interface Subcomponent extends AndroidInjector<GarageFragment> {

        abstract class Builder extends AndroidInjector.Builder<GarageFragment> {
        }
    }
}
