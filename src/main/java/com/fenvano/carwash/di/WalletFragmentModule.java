/*
 * Declares an AndroidInjector type for WalletFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.wallet.WalletFragment;

import dagger.android.AndroidInjector;

public abstract class WalletFragmentModule {

    public interface Subcomponent extends AndroidInjector<WalletFragment> {

        abstract class Builder extends AndroidInjector.Builder<WalletFragment> {
        }
    }
}
