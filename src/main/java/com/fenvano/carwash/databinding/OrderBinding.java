package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

public abstract class OrderBinding extends ViewDataBinding{

     @NonNull
    public final LinearLayout orderSection;
     @NonNull
    public final SwipeRefreshLayout swipeLyt;
     @NonNull
    public final UserHeaderBinding userHeader;
     @NonNull
    public final LinearLayout userSection;
    protected OrderBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , LinearLayout orderSection
        , SwipeRefreshLayout swipeLyt
        , UserHeaderBinding userHeader
        , LinearLayout userSection
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.orderSection = orderSection;
        this.swipeLyt = swipeLyt;
        this.userHeader = userHeader;
        // Registers the included header binding as a child of this one; this must run after
        // userHeader is assigned, and without it the header would not know this binding as its
        // container.
        setContainedBinding(this.userHeader);
        this.userSection = userSection;
    }
}
