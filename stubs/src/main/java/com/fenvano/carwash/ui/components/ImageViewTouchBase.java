/*
 * Stand-in for the image-zoom library's ImageViewTouchBase (it.sephiroth.android.library.imagezoom), which
 * PictureViewActivity uses without an import; the served build of that library lacks the members it
 * calls. A plain ImageView that reports an upward fling; no pinch zoom.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Base of the full-screen picture view. DisplayType.FIT_TO_SCREEN scales the whole image into the
 * view, keeping its proportions; NONE leaves the scale type as it is.
 */
public class ImageViewTouchBase extends AppCompatImageView {

    public enum DisplayType {
        NONE,
        FIT_TO_SCREEN
    }

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType displayType) {
        if (displayType == DisplayType.FIT_TO_SCREEN) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }
}
