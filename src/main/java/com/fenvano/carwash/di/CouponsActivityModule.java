/*
 * Declares an AndroidInjector type for CouponsActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.coupons.CouponsActivity;

import dagger.android.AndroidInjector;

public abstract class CouponsActivityModule {

    public interface CouponsActivitySubcomponent extends AndroidInjector<CouponsActivity> {
        abstract class Builder extends AndroidInjector.Builder<CouponsActivity> {
        }
    }
}
