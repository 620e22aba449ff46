/*
 * Declares an AndroidInjector type for ChargeActivity and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;

import dagger.android.AndroidInjector;

public abstract class ChargeActivityModule {

    public interface ChargeActivitySubcomponent extends AndroidInjector<ChargeActivity> {
        abstract class Builder extends AndroidInjector.Builder<ChargeActivity> {
        }
    }
}
