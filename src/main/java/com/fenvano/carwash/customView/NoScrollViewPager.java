package com.fenvano.carwash.customView;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvano.carwash.ui.components.NonSwipeableViewPager;

/**
 * The comment list's pager; the same swipe-less ViewPager as NonSwipeableViewPager.
 */
public class NoScrollViewPager extends NonSwipeableViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
