/*
 * Declares an AndroidInjector type for HomeTagFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.home2.HomeTagFragment;

import dagger.android.AndroidInjector;

public abstract class HomeTagFragmentModule {

    public interface Subcomponent extends AndroidInjector<HomeTagFragment> {

        abstract class Builder extends AndroidInjector.Builder<HomeTagFragment> {
        }
    }
}
