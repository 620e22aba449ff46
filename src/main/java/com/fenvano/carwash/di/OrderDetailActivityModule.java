/*
 * Declares the AndroidInjector interface for OrderDetailActivity plus its nested abstract Builder;
 * the outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.OrderDetailActivity;

import dagger.android.AndroidInjector;

public abstract class OrderDetailActivityModule {

    public interface OrderDetailActivitySubcomponent extends AndroidInjector<OrderDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<OrderDetailActivity> {
        }
    }
}
