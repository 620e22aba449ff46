/*
 * Declares the AndroidInjector interface for ProductActivity plus its nested abstract Builder; the
 * outer class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.product.ProductActivity;

import dagger.android.AndroidInjector;

public abstract class ProductActivityModule {

    public interface ProductActivitySubcomponent extends AndroidInjector<ProductActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProductActivity> {
        }
    }
}
