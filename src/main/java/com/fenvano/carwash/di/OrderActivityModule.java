/*
 * Dagger Android subcomponent and builder providing member injection for OrderActivity; nothing
 * else is declared here.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.OrderActivity;

import dagger.android.AndroidInjector;

public abstract class OrderActivityModule {

    public interface OrderActivitySubcomponent extends AndroidInjector<OrderActivity> {
        abstract class Builder extends AndroidInjector.Builder<OrderActivity> {}
    }
}
