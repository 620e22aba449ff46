package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Scales its image to cover the view, like CENTER_CROP, but lets the caller choose which part
 * stays visible. Each offset runs from -1 to 1: 0 centres the image on that axis, 1 keeps its
 * left (x) or top (y) edge, -1 its right or bottom edge.
 */
public class CropImageView extends AppCompatImageView {

    private float offsetX = 0f;
    private float offsetY = 0f;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setCropOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) return;
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        if (drawableWidth <= 0 || drawableHeight <= 0) return;

        float scale = Math.max((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
        float freeX = viewWidth - drawableWidth * scale;
        float freeY = viewHeight - drawableHeight * scale;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(freeX * (1 - offsetX) / 2, freeY * (1 - offsetY) / 2);
        setImageMatrix(matrix);
    }
}
