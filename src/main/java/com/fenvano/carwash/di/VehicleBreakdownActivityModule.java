/*
 * Declares the AndroidInjector interface for VehicleBreakdownActivity plus its nested abstract
 * Builder; the enclosing abstract class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.maintenance.breakdown.VehicleBreakdownActivity;

import dagger.android.AndroidInjector;

public abstract class VehicleBreakdownActivityModule {

    public interface VehicleBreakdownActivitySubcomponent extends AndroidInjector<VehicleBreakdownActivity> {
        abstract class Builder extends AndroidInjector.Builder<VehicleBreakdownActivity> {
        }
    }
}
