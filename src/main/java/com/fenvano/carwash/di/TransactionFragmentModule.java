/*
 * Declares an AndroidInjector type for TransactionFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.wallet.transaction.TransactionFragment;

import dagger.android.AndroidInjector;

public abstract class TransactionFragmentModule {

    public interface Subcomponent extends AndroidInjector<TransactionFragment> {

        abstract class Builder extends AndroidInjector.Builder<TransactionFragment> {
        }
    }
}
