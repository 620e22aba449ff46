/*
 * Defines the Dagger Android subcomponent, plus its builder, that injects InvoiceOrderActivity;
 * the module class itself declares no bindings.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.invoice.InvoiceOrderActivity;

import dagger.android.AndroidInjector;

public abstract class InvoiceOrderActivityModule {
    public interface InvoiceOrderActivitySubcomponent extends AndroidInjector<InvoiceOrderActivity> {
        abstract class Builder extends AndroidInjector.Builder<InvoiceOrderActivity>{}
    }
}
