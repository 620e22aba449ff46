/*
 * Declares an AndroidInjector type for OrderListFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.OrderListFragment;

import dagger.android.AndroidInjector;

public abstract class OrderListFragmentModule {

    public interface Subcomponent extends AndroidInjector<OrderListFragment> {

        abstract class Builder extends AndroidInjector.Builder<OrderListFragment> {
        }
    }
}
