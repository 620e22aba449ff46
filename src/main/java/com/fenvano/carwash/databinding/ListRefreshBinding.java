/*
 * Declares the views of a list screen: a RecyclerView inside a swipe-refresh layout, plus an
 * included no-data layout with its own binding. The generated subclass passes all three in through
 * the constructor.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    protected ListRefreshBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView list, VisibilityBinding noDataLayout, ScrollChildSwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.noDataLayout = noDataLayout;
        // Registers the included binding as a child so it is bound together with this one.
        setContainedBinding(this.noDataLayout);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final VisibilityBinding noDataLayout;
    @NonNull
    public final ScrollChildSwipeRefreshLayout refreshLayout;
}
