/*
 * Declares the AndroidInjector interface for ScanPayActivity plus its nested abstract Builder;
 * nothing else lives here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.pay.ScanPayActivity;

import dagger.android.AndroidInjector;

public abstract class ScanPayActivityModule {

    public interface ScanPayActivitySubcomponent extends AndroidInjector<ScanPayActivity> {
        abstract class Builder extends AndroidInjector.Builder<ScanPayActivity> {
        }
    }
}
