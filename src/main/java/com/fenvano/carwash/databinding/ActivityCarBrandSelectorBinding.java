/*
 * Declares the views and bindable values for the car-brand selector screen. Seven non-null views
 * are handed in by a subclass constructor and kept as public final fields. Four values, keyword,
 * activity, showIndex and showEmpty, have abstract setters, so a subclass decides how each value
 * is stored and how it reaches those views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityCarBrandSelectorBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final IndexableLayout indexableLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialRippleLayout rippleLayout;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These protected fields back the four abstract setters. This class never reads or writes
     * them, so storing and applying each value falls to the subclass.
     */
    protected String keyword;
    protected CarBrandSelectorActivity activity;
    protected boolean showIndex;
    protected boolean showEmpty;

    /**
     * Takes each view already resolved by the subclass and stores it after the base
     * ViewDataBinding setup. _localFieldCount is passed to the base class unchanged.
     */
    protected ActivityCarBrandSelectorBinding(DataBindingComponent _bindingComponent, View _root,
                                              int _localFieldCount, AppBarLayout appBarLayout, IndexableLayout indexableLayout, RecyclerView recyclerView, MaterialRippleLayout rippleLayout, TextView headerText, TextView footerText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indexableLayout = indexableLayout;
        this.recyclerView = recyclerView;
        this.rippleLayout = rippleLayout;
        this.headerText = headerText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

    public abstract void setKeyword(@Nullable String keyword);

    public abstract void setActivity(@Nullable CarBrandSelectorActivity activity);

    public abstract void setShowIndex(boolean showIndex);

    public abstract void setShowEmpty(boolean showEmpty);

}
