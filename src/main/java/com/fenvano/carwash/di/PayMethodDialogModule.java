/*
 * Declares the AndroidInjector interface for PayMethodDialog plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.components.PayMethodDialog;

import dagger.android.AndroidInjector;

public abstract class PayMethodDialogModule {

    public interface PayMethodDialogSubcomponent extends AndroidInjector<PayMethodDialog> {
        abstract class Builder extends AndroidInjector.Builder<PayMethodDialog> {
        }
    }
}
