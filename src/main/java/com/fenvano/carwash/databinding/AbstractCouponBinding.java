/*
 * Holds the views of a coupon detail screen: an app bar, texts for the condition, amount, validity
 * time and titles, and two divider views. The coupon field is the one bound variable. When
 * bindings run, the concrete binding reads the coupon's name, description and formatted values and
 * writes them into these text views; the constructor only stores the views.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.fenvano.carwash.persistence.entity.CouponEntity;

public abstract class AbstractCouponBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView conditionText;
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView title1;
    @NonNull
    public final android.widget.TextView title2;
    // variables
    protected CouponEntity coupon;

    /**
     * Each view arrives already cast from the binding array, and is kept in a final field so
     * callers can reach it directly without a lookup.
     */
    protected AbstractCouponBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , android.widget.TextView conditionText
        , android.view.View line1
        , android.view.View line2
        , android.widget.TextView moneyText
        , android.widget.TextView timeText
        , android.widget.TextView title1
        , android.widget.TextView title2
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.conditionText = conditionText;
        this.line1 = line1;
        this.line2 = line2;
        this.moneyText = moneyText;
        this.timeText = timeText;
        this.title1 = title1;
        this.title2 = title2;
    }
}
