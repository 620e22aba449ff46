/*
 * Item decoration for GridLayoutManager lists that splits a fixed gap between columns and adds a
 * top gap to every row after the first, through item offsets alone. onDraw only defers to the
 * superclass, so nothing is painted into the gaps and whatever lies behind the items shows
 * through.
 */
package com.fenvano.carwash.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     *  分隔线大小
     */
    private int spacing;
    /**
     * 分隔线颜色
     */
    private int color;

    private Paint paint;

    /**
     * Defaults to a 1-pixel transparent gap.
     */
    public GridSpacingItemDecoration() {
        this(1);
    }

    /**
     *
     * @param spacing 分隔线像素值
     */
    public GridSpacingItemDecoration(int spacing) {
        this(spacing, Color.TRANSPARENT);
    }

    /**
     * @param spacing 分隔线像素值
     * @param color 分隔线颜色
     */
    public GridSpacingItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        this.color = color;
        initPaint();
    }

    /**
     * The stroke width follows the spacing, and the colour follows the constructor argument.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager; with any other layout manager it throws
        // ClassCastException.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int count = parent.getChildCount();
        int spanCount = manager.getSpanCount();

        int position = parent.getChildAdapterPosition(view);

        //第一行的位置判断
        if(position < spanCount) {
            int deltaPosition = position%spanCount;
            if(deltaPosition==0) {
                outRect.set(0, 0, spacing - spacing / spanCount, 0);
            }else if(deltaPosition == spanCount-1) {
                outRect.set(deltaPosition * spacing / spanCount, 0, 0, 0);
            }else {
                outRect.set(deltaPosition * spacing / spanCount, 0, spacing - (deltaPosition + 1) * spacing / spanCount, 0);
            }
        }else {
            // Rows after the first use the same column split and add spacing above each item.
            int deltaPosition = position%spanCount;
            if(deltaPosition==0) {
                outRect.set(0, spacing, spacing - spacing / spanCount, 0);
            }else if(deltaPosition == spanCount-1) {
                outRect.set(deltaPosition * spacing / spanCount, spacing, 0, 0);
            }else {
                outRect.set(deltaPosition * spacing / spanCount, spacing, spacing - (deltaPosition + 1) * spacing / spanCount, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

}
