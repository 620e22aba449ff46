/*
 * Abstract holder for the car model selector screen's views and bound values. A subclass hands in
 * seven views already resolved from the inflated layout, and this class passes the binding
 * component, root and observed-field count up to ViewDataBinding. The protected variable fields
 * hold the last values given to the four abstract setters. A concrete subclass implements those
 * setters to store each value and schedule a rebind.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CarModelSelectorBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final IndexableLayout indexableLayout;
    @NonNull
    public final RecyclerView searchList;
    @NonNull
    public final MaterialRippleLayout cancelLayout;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    protected boolean searchVisible;
    protected String query;
    protected boolean emptyVisible;
    /**
     * The screen's activity, kept so layout expressions can reach it; it may be null until
     * setActivity is called.
     */
    protected CarModelSelectorActivity activity;

    protected CarModelSelectorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , IndexableLayout indexableLayout
        , RecyclerView searchList
        , MaterialRippleLayout cancelLayout
        , TextView cityText
        , TextView emptyText
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.indexableLayout = indexableLayout;
        this.searchList = searchList;
        this.cancelLayout = cancelLayout;
        this.cityText = cityText;
        this.emptyText = emptyText;
        this.rootLayout = rootLayout;
    }
    /**
     * The setters are abstract here; the subclass decides which dirty bit each value raises and
     * when the views are refreshed.
     */
    public abstract void setSearchVisible(boolean searchVisible);
    public abstract void setQuery(@Nullable String query);
    public abstract void setEmptyVisible(boolean emptyVisible);
    public abstract void setActivity(@Nullable CarModelSelectorActivity activity);
}
