/*
 * Declares the AndroidInjector interface for ProductDetailsActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.product.ProductDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ProductDetailsActivityModule {

    public interface ProductDetailsActivitySubcomponent extends AndroidInjector<ProductDetailsActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProductDetailsActivity> {
        }
    }
}
