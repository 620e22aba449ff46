/*
 * Declares an AndroidInjector type for ChargeFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.wallet.charge.ChargeFragment;

import dagger.android.AndroidInjector;

public abstract class ChargeFragmentModule {

    public interface Subcomponent extends AndroidInjector<ChargeFragment> {

        abstract class Builder extends AndroidInjector.Builder<ChargeFragment> {
        }
    }
}
