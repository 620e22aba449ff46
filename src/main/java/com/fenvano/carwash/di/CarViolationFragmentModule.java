/*
 * Declares an AndroidInjector type for CarViolationFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.violation.CarViolationFragment;

import dagger.android.AndroidInjector;

public abstract class CarViolationFragmentModule {

    public interface Subcomponent extends AndroidInjector<CarViolationFragment> {

        abstract class Builder extends AndroidInjector.Builder<CarViolationFragment> {
        }
    }
}
