/*
 * Declares the AndroidInjector interface for PayMethodDialogActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;

import dagger.android.AndroidInjector;

public abstract class PayMethodDialogActivityModule {

    public interface PayMethodDialogActivitySubcomponent extends AndroidInjector<PayMethodDialogActivity> {
        abstract class Builder extends AndroidInjector.Builder<PayMethodDialogActivity> {
        }
    }
}
