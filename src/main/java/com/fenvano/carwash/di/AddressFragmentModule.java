/*
 * Declares the AndroidInjector interface, named Subcomponent, for AddressFragment with its nested
 * abstract Builder; nothing else here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.address.AddressFragment;

import dagger.android.AndroidInjector;

public abstract class AddressFragmentModule {

    public interface Subcomponent extends AndroidInjector<AddressFragment> {

        abstract class Builder extends AndroidInjector.Builder<AddressFragment> {
        }
    }
}
