/*
 * Declares the AndroidInjector interface for ServiceEntryActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.entry.ServiceEntryActivity;

import dagger.android.AndroidInjector;

public abstract class ServiceEntryActivityModule {

    public interface ServiceEntryActivitySubcomponent extends AndroidInjector<ServiceEntryActivity> {
        abstract class Builder extends AndroidInjector.Builder<ServiceEntryActivity> {
        }
    }
}
