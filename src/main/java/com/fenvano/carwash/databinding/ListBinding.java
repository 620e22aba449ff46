package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBinding extends ViewDataBinding{

    // variables
    protected boolean showEmpty;
    /**
     * Both flags default to false until their setters are called.
     */
    protected boolean showProgress;

     @NonNull
    public final AppBarLayout appBar;
     @NonNull
    public final RecyclerView list;
    protected ListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , RecyclerView list
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBar = appBar;
        this.list = list;
    }
    public abstract void setShowEmpty(boolean showEmpty);
    public abstract void setShowProgress(boolean showProgress);
}
