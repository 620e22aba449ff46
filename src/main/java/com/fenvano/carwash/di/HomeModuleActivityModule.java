/*
 * Declares the Dagger Android subcomponent, with its builder, that performs member injection into
 * HomeModuleActivity; it adds no bindings.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.home2.HomeModuleActivity;

import dagger.android.AndroidInjector;

public abstract class HomeModuleActivityModule {

    public interface HomeModuleActivitySubcomponent extends AndroidInjector<HomeModuleActivity> {
        abstract class Builder extends AndroidInjector.Builder<HomeModuleActivity> {}
    }
}
