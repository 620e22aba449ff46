/*
 * A ConstraintLayout subclass that only forwards its constructors, so layouts can name it while
 * all measuring and layout come from ConstraintLayout.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * Root layout of several screens; it behaves as a plain ConstraintLayout.
 */
public class SlideConstraintLayout extends ConstraintLayout {

    public SlideConstraintLayout(Context context) {
        super(context);
    }

    public SlideConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Forwards defStyleAttr so a theme style attribute still applies.
     */
    public SlideConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
