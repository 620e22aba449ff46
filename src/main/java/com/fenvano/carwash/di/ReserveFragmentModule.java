/*
 * Declares an AndroidInjector type for ReserveFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.reserve.ReserveFragment;

import dagger.android.AndroidInjector;

public abstract class ReserveFragmentModule {

    public interface Subcomponent extends AndroidInjector<ReserveFragment> {

        abstract class Builder extends AndroidInjector.Builder<ReserveFragment> {
        }
    }
}
