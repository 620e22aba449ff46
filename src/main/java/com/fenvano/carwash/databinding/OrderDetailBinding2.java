/*
 * Declares the order-detail layout binding. The before-wash and after-wash LinearLayouts are
 * public final fields, and the OrderDetailFragment variable has an abstract setter.
 */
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
    public final LinearLayout afterWashLyt;
    @NonNull
    public final LinearLayout beforeWashLyt;
    /**
     * OrderDetailBindingImpl2 reads this fragment reference when the video button is clicked.
     */
    protected OrderDetailFragment orderDetailFragment;

    protected OrderDetailBinding2(DataBindingComponent _bindingComponent, View _root,
                                  int _localFieldCount, LinearLayout afterWashLyt, LinearLayout beforeWashLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.afterWashLyt = afterWashLyt;
        this.beforeWashLyt = beforeWashLyt;
    }

    public abstract void setOrderDetailFragment(@Nullable OrderDetailFragment orderDetailFragment);

}
