/*
 * Declares an AndroidInjector type for CarBrandSelectorActivity and an abstract builder for it,
 * nested inside an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;

import dagger.android.AndroidInjector;

public abstract class CarBrandSelectorActivityModule {

    public interface CarBrandSelectorActivitySubcomponent extends AndroidInjector<CarBrandSelectorActivity> {
        abstract class Builder extends AndroidInjector.Builder<CarBrandSelectorActivity> {
        }
    }
}
