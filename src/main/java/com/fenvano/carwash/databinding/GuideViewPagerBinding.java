/*
 * Abstract holder for the guide screen's page indicator row and ViewPager. A subclass resolves
 * both views from the layout and passes them in. The class declares no bound variables.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

public abstract class GuideViewPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout guideIndicator;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Both views go into final fields once, so they stay fixed for the binding's life.
     */
    protected GuideViewPagerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout guideIndicator
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideIndicator = guideIndicator;
        this.viewPager = viewPager;
    }
}
