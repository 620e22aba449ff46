package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.ui.order.OrderDetailFragment;

public abstract class OrderDetailBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout washAfterContainer;
    @NonNull
    public final LinearLayout washBeforeContainer;
    protected OrderDetailFragment orderDetailFragment;

    protected OrderDetailBinding2(DataBindingComponent _bindingComponent, View _root,
                                  int _localFieldCount, LinearLayout washAfterContainer, LinearLayout washBeforeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.washAfterContainer = washAfterContainer;
        this.washBeforeContainer = washBeforeContainer;
    }

    public abstract void setOrderDetailFragment(@Nullable OrderDetailFragment orderDetailFragment);

}
