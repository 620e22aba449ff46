/*
 * Declares the views and bound variables of a city search screen: an app bar, an indexed list, a
 * result list, a tappable ripple area, a search text, a no-result text and a result container. The
 * constructor only stores the views it is given. The four abstract setters are the way callers
 * hand in the activity, keyword, loading flag and showResult flag; in the shown subclass each
 * setter records a dirty bit and schedules a bind pass that pushes the value into the views.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class AbstractCitySearchBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final me.yokeyword.indexablerv.IndexableLayout indexableLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.balysv.materialripple.MaterialRippleLayout rippleLayout;
    @NonNull
    public final android.widget.TextView searchText;
    @NonNull
    public final android.widget.TextView noResultText;
    @NonNull
    public final android.support.constraint.ConstraintLayout resultLayout;
    // variables
    protected com.fenvano.carwash.ui.address.city.CityActivity activity;
    /**
     * Drives the result list's visibility in the concrete binding: true shows the list, and false
     * sets it to GONE so it takes no layout space.
     */
    protected boolean showResult;
    /**
     * Shown after a fixed prefix in the search text; a null keyword becomes the literal text null
     * after the prefix.
     */
    protected String keyword;
    /**
     * True shows the progress bar; false hides it with GONE.
     */
    protected boolean loading;

    /**
     * Callers must pass each view already resolved and non-null, as the NonNull field annotations
     * promise.
     */
    protected AbstractCitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , me.yokeyword.indexablerv.IndexableLayout indexableLayout
        , android.support.v7.widget.RecyclerView recyclerView
        , com.balysv.materialripple.MaterialRippleLayout rippleLayout
        , android.widget.TextView searchText
        , android.widget.TextView noResultText
        , android.support.constraint.ConstraintLayout resultLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.indexableLayout = indexableLayout;
        this.recyclerView = recyclerView;
        this.rippleLayout = rippleLayout;
        this.searchText = searchText;
        this.noResultText = noResultText;
        this.resultLayout = resultLayout;
    }
        
    public abstract void setActivity(@Nullable com.fenvano.carwash.ui.address.city.CityActivity Activity);
        
    public abstract void setShowResult(boolean ShowResult);
        
    public abstract void setKeyword(@Nullable String Keyword);
        
    public abstract void setLoading(boolean Loading);
}
