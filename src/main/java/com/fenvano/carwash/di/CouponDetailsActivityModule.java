/*
 * Declares an AndroidInjector type for CouponDetailsActivity and an abstract builder for it,
 * nested inside an otherwise empty holder class.
 */
package com.fenvano.carwash.di;

import com.fenvano.carwash.ui.coupons.CouponDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class CouponDetailsActivityModule {

    public interface CouponDetailsActivitySubcomponent extends AndroidInjector<CouponDetailsActivity> {
        abstract class Builder extends AndroidInjector.Builder<CouponDetailsActivity> {
        }
    }
}
