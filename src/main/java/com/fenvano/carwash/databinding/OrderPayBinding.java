/*
 * Declares the views and variables of an order payment screen. The views are the amount, coupon,
 * pay-type, time, order-number, status and tip texts, several layouts, the back, close and help
 * images, a pay button and a LeftTimeLayout. The values of pay, fragment, payText, showCoupon and
 * countdown are stored here, and the abstract setters leave it to the subclass how each one is
 * marked dirty and which views it drives. No included layout bindings are registered, so every
 * field is a plain view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.ui.components.LeftTimeLayout;
import com.fenvano.carwash.ui.order.pay.OrderPayFragment;

public abstract class OrderPayBinding extends ViewDataBinding {

    /**
     * The subclass passes views in this parameter order after casting them from its bindings
     * array, so the two lists must change together.
     */
    protected OrderPayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView amountText
            , TextView couponText, TextView payTypeText, AppBarLayout appBar, FrameLayout contentFrame
            , ConstraintLayout payLayout, ConstraintLayout bottomLayout, ImageView backImage, Button payButton
            , AppCompatImageView closeImage, AppCompatImageView helpImage, TextView timeText, TextView orderNoText
            , TextView statusText, LeftTimeLayout leftTimeLayout, TextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.couponText = couponText;
        this.payTypeText = payTypeText;
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.payLayout = payLayout;
        this.bottomLayout = bottomLayout;
        this.backImage = backImage;
        this.payButton = payButton;
        this.closeImage = closeImage;
        this.helpImage = helpImage;
        this.timeText = timeText;
        this.orderNoText = orderNoText;
        this.statusText = statusText;
        this.leftTimeLayout = leftTimeLayout;
        this.tipText = tipText;
    }

    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout payLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final Button payButton;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView helpImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LeftTimeLayout leftTimeLayout;
    @NonNull
    public final TextView tipText;
    /**
     * Variable values written by the setters below. Until set, pay, fragment and payText are null,
     * showCoupon is false and countdown is 0.
     */
    protected PayBean pay;
    protected OrderPayFragment fragment;
    protected String payText;
    protected boolean showCoupon;
    protected int countdown;

    /**
     * Abstract so the layout's subclass decides which dirty bit and which views each variable
     * affects.
     */
    public abstract void setPay(@Nullable PayBean pay);

    public abstract void setFragment(@Nullable OrderPayFragment fragment);

    public abstract void setPayText(@Nullable String payText);

    public abstract void setShowCoupon(boolean showCoupon);

    public abstract void setCountdown(int countdown);
}
