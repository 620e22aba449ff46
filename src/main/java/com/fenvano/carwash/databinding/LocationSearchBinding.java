package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class LocationSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IndexableLayout indexableLayout;
    @NonNull
    public final RecyclerView locationSearchList;

    protected LocationSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IndexableLayout indexableLayout
        , RecyclerView locationSearchList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexableLayout = indexableLayout;
        this.locationSearchList = locationSearchList;
    }
}
