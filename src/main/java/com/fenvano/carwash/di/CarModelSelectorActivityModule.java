/*
 * Declares an AndroidInjector type for CarModelSelectorActivity and an abstract builder for it,
 * nested inside an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;

import dagger.android.AndroidInjector;

public abstract class CarModelSelectorActivityModule {

    public interface CarModelSelectorActivitySubcomponent extends AndroidInjector<CarModelSelectorActivity> {
        abstract class Builder extends AndroidInjector.Builder<CarModelSelectorActivity> {
        }
    }
}
