/*
 * Declares the AndroidInjector interface for TransactionActivity plus its nested abstract Builder;
 * the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.wallet.transaction.TransactionActivity;

import dagger.android.AndroidInjector;

public abstract class TransactionActivityModule {

    public interface TransactionActivitySubcomponent extends AndroidInjector<TransactionActivity> {
        abstract class Builder extends AndroidInjector.Builder<TransactionActivity> {
        }
    }
}
