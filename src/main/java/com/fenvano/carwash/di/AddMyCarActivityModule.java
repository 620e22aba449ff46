/*
 * Declares the AndroidInjector interface for AddMyCarActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.car.AddMyCarActivity;

import dagger.android.AndroidInjector;

public abstract class AddMyCarActivityModule {

    public interface AddMyCarActivitySubcomponent extends AndroidInjector<AddMyCarActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddMyCarActivity> {
        }
    }
}
