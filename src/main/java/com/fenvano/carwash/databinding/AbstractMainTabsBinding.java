/*
 * Exposes the three views of a tabbed main screen: a bottom card, a tab strip and a pager of the
 * project's own non-swipeable type. It has no bound variables. The constructor hands the root and
 * binding component to the base class and keeps the views in final fields.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class AbstractMainTabsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.CardView bottomCard;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.fenvano.carwash.ui.components.NonSwipeableViewPager viewPager;

    /**
     * Views arrive already resolved; nothing here reads or changes them.
     */
    protected AbstractMainTabsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView bottomCard
        , android.support.design.widget.TabLayout tabLayout
        , com.fenvano.carwash.ui.components.NonSwipeableViewPager viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomCard = bottomCard;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
