/*
 * Declares the AndroidInjector interface for ProductSelectActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.product.ProductSelectActivity;

import dagger.android.AndroidInjector;

public abstract class ProductSelectActivityModule {

    public interface ProductSelectActivitySubcomponent extends AndroidInjector<ProductSelectActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProductSelectActivity> {
        }
    }
}
