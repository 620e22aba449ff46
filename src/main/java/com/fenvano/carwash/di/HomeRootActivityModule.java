/*
 * Declares an AndroidInjector type for HomeRootActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.home.HomeRootActivity;

import dagger.android.AndroidInjector;

public abstract class HomeRootActivityModule {

    public interface Subcomponent extends AndroidInjector<HomeRootActivity> {

        abstract class Builder extends AndroidInjector.Builder<HomeRootActivity> {
        }
    }
}
