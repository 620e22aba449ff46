/*
 * Declares an AndroidInjector type for HomeMapFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.home.HomeMapFragment;

import dagger.android.AndroidInjector;

public abstract class HomeMapFragmentModule {

    public interface Subcomponent extends AndroidInjector<HomeMapFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeMapFragment> {
        }
    }
}
