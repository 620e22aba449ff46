/*
 * Declares an AndroidInjector type for OrderDetailFragment and an abstract builder for it, inside
 * an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.OrderDetailFragment;

import dagger.android.AndroidInjector;

public abstract class OrderDetailFragmentModule {

    public interface Subcomponent extends AndroidInjector<OrderDetailFragment> {

        abstract class Builder extends AndroidInjector.Builder<OrderDetailFragment> {
        }
    }
}
