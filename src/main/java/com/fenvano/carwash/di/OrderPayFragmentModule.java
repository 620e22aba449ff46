/*
 * Declares an AndroidInjector type for OrderPayFragment and an abstract builder for it, inside an
 * otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.pay.OrderPayFragment;

import dagger.android.AndroidInjector;

public abstract class OrderPayFragmentModule {

    public interface Subcomponent extends AndroidInjector<OrderPayFragment> {

        abstract class Builder extends AndroidInjector.Builder<OrderPayFragment> {
        }
    }
}
