/*
 * Declares the coupon variable for a coupon row. setCoupon is abstract; the subclass stores the
 * value and redraws the name and discount texts from it.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.fenvano.carwash.persistence.entity.CouponEntity;

public abstract class CouponItemBinding3 extends android.databinding.ViewDataBinding {
    protected CouponEntity mCoupon;

    protected CouponItemBinding3(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCoupon(@Nullable CouponEntity Coupon);
}
