/*
 * Declares an AndroidInjector type for GarageListActivity and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.garage.GarageListActivity;

import dagger.android.AndroidInjector;

public abstract class GarageListActivityModule {

    public interface GarageListActivitySubcomponent extends AndroidInjector<GarageListActivity> {
        abstract class Builder extends AndroidInjector.Builder<GarageListActivity> {
        }
    }
}
