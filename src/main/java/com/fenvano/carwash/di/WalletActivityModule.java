/*
 * Declares the AndroidInjector interface for WalletActivity plus its nested abstract Builder;
 * nothing else lives here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.wallet.WalletActivity;

import dagger.android.AndroidInjector;

public abstract class WalletActivityModule {

    public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
        abstract class Builder extends AndroidInjector.Builder<WalletActivity> {
        }
    }
}
