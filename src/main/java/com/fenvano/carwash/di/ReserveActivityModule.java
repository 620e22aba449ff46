/*
 * Declares the AndroidInjector interface for ReserveActivity plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.reserve.ReserveActivity;

import dagger.android.AndroidInjector;

public abstract class ReserveActivityModule {

    public interface ReserveActivitySubcomponent extends AndroidInjector<ReserveActivity> {
        abstract class Builder extends AndroidInjector.Builder<ReserveActivity> {
        }
    }
}
