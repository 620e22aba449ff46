/*
 * Declares the Dagger Android subcomponent and empty builder for injecting NearWashManActivity;
 * the outer class holds no bindings.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.near.NearWashManActivity;

import dagger.android.AndroidInjector;

public abstract class NearWashManActivityModule {

    public interface NearWashManActivitySubcomponent extends AndroidInjector<NearWashManActivity> {

        abstract class Builder extends AndroidInjector.Builder<NearWashManActivity> {

        }
    }
}
