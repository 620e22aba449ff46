/*
 * Abstract binding base for a coupon row that holds only the coupon item being shown. It declares
 * setCoupon, which subclasses implement to store the item and schedule a rebind.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvano.carwash.bean.AppointmentQueryBean;

public abstract class CouponItemBinding2 extends ViewDataBinding {


    protected AppointmentQueryBean.CouponItem coupon;

    protected CouponItemBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCoupon(@Nullable AppointmentQueryBean.CouponItem coupon);

}
