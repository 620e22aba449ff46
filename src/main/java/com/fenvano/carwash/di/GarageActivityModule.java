/*
 * Declares an AndroidInjector type for GarageActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.car.garage.GarageActivity;

import dagger.android.AndroidInjector;

public abstract class GarageActivityModule {

    public interface GarageActivitySubcomponent extends AndroidInjector<GarageActivity> {
        abstract class Builder extends AndroidInjector.Builder<GarageActivity> {
        }
    }
}
