/*
 * A ScrollView whose measured height is capped at 680 pixels, while the width spec passes through
 * unchanged.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets content shorter than the cap keep its own height, while taller content is
        // limited to 680 pixels and scrolls; the parent's height spec is ignored.
        int adjustHeightMeasureSpec = MeasureSpec.makeMeasureSpec(680, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, adjustHeightMeasureSpec);
    }

}
