/*
 * Declares the AndroidInjector interface, named Subcomponent, for AddressMapFragment with its
 * nested abstract Builder; nothing else lives here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.address.AddressMapFragment;

import dagger.android.AndroidInjector;

public abstract class AddressMapFragmentModule {

    public interface Subcomponent extends AndroidInjector<AddressMapFragment> {

        abstract class Builder extends AndroidInjector.Builder<AddressMapFragment> {
        }
    }
}
