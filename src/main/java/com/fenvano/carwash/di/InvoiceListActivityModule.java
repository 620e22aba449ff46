/*
 * Nested Dagger Android subcomponent and builder that supply an AndroidInjector for
 * InvoiceListActivity; the enclosing class contributes nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.invoice.InvoiceListActivity;

import dagger.android.AndroidInjector;

public abstract class InvoiceListActivityModule {

    public interface InvoiceListActivitySubcomponent extends AndroidInjector<InvoiceListActivity> {
        abstract class Builder extends AndroidInjector.Builder<InvoiceListActivity> {}
    }
}
