/*
 * Declares an AndroidInjector type for GarageDetailFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.car.garage.GarageDetailFragment;

import dagger.android.AndroidInjector;

public abstract class GarageDetailFragmentModule {

    public interface Subcomponent extends AndroidInjector<GarageDetailFragment> {

        abstract class Builder extends AndroidInjector.Builder<GarageDetailFragment> {
        }
    }
}
