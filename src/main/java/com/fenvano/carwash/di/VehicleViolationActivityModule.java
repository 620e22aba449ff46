/*
 * Declares the AndroidInjector interface for VehicleViolationActivity plus its nested abstract
 * Builder; the enclosing abstract class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.violation.VehicleViolationActivity;

import dagger.android.AndroidInjector;

public abstract class VehicleViolationActivityModule {

    public interface VehicleViolationActivitySubcomponent extends AndroidInjector<VehicleViolationActivity> {
        abstract class Builder extends AndroidInjector.Builder<VehicleViolationActivity> {
        }
    }
}
