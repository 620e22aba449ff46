/*
 * Declares an AndroidInjector type for HomeActivity and an abstract builder for it, inside an
 * empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.home.HomeActivity;

import dagger.android.AndroidInjector;

public abstract class HomeActivityModule {

    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
    }
}
