/*
 * Holds the Dagger Android subcomponent whose builder produces the injector for
 * InvoiceCreateActivity; no provides or binds methods appear here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.invoice.InvoiceCreateActivity;

import dagger.android.AndroidInjector;

public abstract class InvoiceCreateActivityModule {
    public interface InvoiceCreateActivitySubcomponent extends AndroidInjector<InvoiceCreateActivity> {
        abstract class Builder extends AndroidInjector.Builder<InvoiceCreateActivity>{}
    }
}
