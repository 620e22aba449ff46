/*
 * Declares the AndroidInjector interface for ProductModuleActivity plus its nested abstract
 * Builder; the enclosing class holds nothing else.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.order.product.ProductModuleActivity;

import dagger.android.AndroidInjector;

public abstract class ProductModuleActivityModule {

    public interface ProductModuleActivitySubcomponent extends AndroidInjector<ProductModuleActivity> {
        abstract class Builder extends AndroidInjector.Builder<ProductModuleActivity> {
        }
    }
}
