/*
 * Stand-in for the image-zoom library's ImageViewTouch (it.sephiroth.android.library.imagezoom), which
 * PictureViewActivity uses without an import; the served build of that library lacks the members it
 * calls. A plain ImageView that reports an upward fling; no pinch zoom.
 */
package com.fenvano.carwash.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Picture view that reports an upward fling to its OnSwipeUpGestureListener (the picture screen
 * closes on it). Taps and long presses go on to the normal View handling.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private static final int MIN_FLING_VELOCITY = 1000;

    private OnSwipeUpGestureListener swipeUpGestureListener;
    private GestureDetector gestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (swipeUpGestureListener != null && velocityY < -MIN_FLING_VELOCITY
                        && Math.abs(velocityY) > Math.abs(velocityX)) {
                    swipeUpGestureListener.onSwipeUp();
                    return true;
                }
                return false;
            }
        });
    }

    public void setSwipeUpGestureListener(OnSwipeUpGestureListener swipeUpGestureListener) {
        this.swipeUpGestureListener = swipeUpGestureListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }

    public interface OnSwipeUpGestureListener {
        void onSwipeUp();
    }
}
