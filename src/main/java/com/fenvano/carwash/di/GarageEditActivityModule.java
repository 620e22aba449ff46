/*
 * Declares an AndroidInjector type for GarageEditActivity and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.garage.GarageEditActivity;

import dagger.android.AndroidInjector;

public abstract class GarageEditActivityModule {

    public interface GarageEditActivitySubcomponent extends AndroidInjector<GarageEditActivity> {
        abstract class Builder extends AndroidInjector.Builder<GarageEditActivity> {
        }
    }
}
