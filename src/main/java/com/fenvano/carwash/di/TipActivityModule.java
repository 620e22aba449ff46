/*
 * Declares the AndroidInjector interface for TipActivity plus its nested abstract Builder; nothing
 * else lives here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.tip.TipActivity;

import dagger.android.AndroidInjector;

public abstract class TipActivityModule {

    public interface TipActivitySubcomponent extends AndroidInjector<TipActivity> {
        abstract class Builder extends AndroidInjector.Builder<TipActivity> {
        }
    }
}
