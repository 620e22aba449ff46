/*
 * Declares an AndroidInjector type for CityActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.address.city.CityActivity;

import dagger.android.AndroidInjector;

public abstract class CityActivityModule {

    public interface CityActivitySubcomponent extends AndroidInjector<CityActivity> {
        abstract class Builder extends AndroidInjector.Builder<CityActivity> {
        }
    }
}
