/*
 * Declares the AndroidInjector interface for PayMethodActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.pay.PayMethodActivity;

import dagger.android.AndroidInjector;

public abstract class PayMethodActivityModule {

    public interface PayMethodActivitySubcomponent extends AndroidInjector<PayMethodActivity> {
        abstract class Builder extends AndroidInjector.Builder<PayMethodActivity> {
        }
    }
}
