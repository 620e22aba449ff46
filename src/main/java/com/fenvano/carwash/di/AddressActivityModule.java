/*
 * Declares the AndroidInjector interface for AddressActivity plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.address.AddressActivity;

import dagger.android.AndroidInjector;

public abstract class AddressActivityModule {

    public interface AddressActivitySubcomponent extends AndroidInjector<AddressActivity> {
        abstract class Builder extends AndroidInjector.Builder<AddressActivity> {
        }
    }
}
