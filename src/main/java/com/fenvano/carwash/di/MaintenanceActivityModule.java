/*
 * Dagger Android subcomponent with an abstract builder for injecting MaintenanceActivity; the
 * wrapping class carries no other members.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.maintenance.MaintenanceActivity;

import dagger.android.AndroidInjector;

public abstract class MaintenanceActivityModule {
    public interface MaintenanceActivitySubcomponent extends AndroidInjector<MaintenanceActivity> {
        abstract class Builder extends AndroidInjector.Builder<MaintenanceActivity>{}
    }
}
