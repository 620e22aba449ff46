/*
 * Declares an AndroidInjector type for BoonCenterActivity and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.boon.BoonCenterActivity;

import dagger.android.AndroidInjector;

public abstract class BoonCenterActivityModule {

    public interface Subcomponent extends AndroidInjector<BoonCenterActivity> {

        abstract class Builder extends AndroidInjector.Builder<BoonCenterActivity> {
        }
    }
}
