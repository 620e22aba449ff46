/*
 * Abstract holder for the location search screen's indexed city list and point-of-interest
 * RecyclerView. A subclass resolves both views and passes them in. The class has no bound
 * variables.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class LocationSearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IndexableLayout cityList;
    @NonNull
    public final RecyclerView poiList;

    /**
     * Both lists are stored once in final fields for the binding's lifetime.
     */
    protected LocationSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , IndexableLayout cityList
        , RecyclerView poiList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityList = cityList;
        this.poiList = poiList;
    }
}
