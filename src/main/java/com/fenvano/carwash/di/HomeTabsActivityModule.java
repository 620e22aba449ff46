/*
 * Dagger Android subcomponent and builder for injecting HomeTabsActivity; the outer abstract class
 * holds only this nested declaration.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.home.HomeTabsActivity;

import dagger.android.AndroidInjector;

public abstract class HomeTabsActivityModule {

    public interface HomeTabsActivitySubcomponent extends AndroidInjector<HomeTabsActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeTabsActivity>{}
    }
}
