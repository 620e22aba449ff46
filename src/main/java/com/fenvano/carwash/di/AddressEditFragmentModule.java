/*
 * Declares the AndroidInjector interface, named Subcomponent, for AddressEditFragment with its
 * nested abstract Builder; nothing else lives here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.address.AddressEditFragment;

import dagger.android.AndroidInjector;

public abstract class AddressEditFragmentModule {

    public interface Subcomponent extends AndroidInjector<AddressEditFragment> {

        abstract class Builder extends AndroidInjector.Builder<AddressEditFragment> {
        }
    }
}
