/*
 * Item decoration for linear RecyclerViews that reserves dividerSize pixels under every item and
 * paints a line beside each child on every draw pass. The line comes from the theme's listDivider
 * drawable. With the four-argument constructor it also comes from a filled Paint in the given
 * colour, and when both exist both are drawn over the same rectangle, the colour last. The
 * orientation fixed in the constructor decides which of the two drawing methods onDraw calls.
 */
package com.fenvano.carwash.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Holds a single attribute, so the theme drawable is read at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    private Drawable divider;
    private int orientation;
    private Paint dividerPaint;
    /**
     * Thickness in pixels, used both for the reserved offset and for the drawn rectangle. It stays
     * 1 when the two-argument constructor is used.
     */
    private int dividerSize = 1;


    public DividerItemDecoration2(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws
        // IllegalArgumentException.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL)
            throw new IllegalArgumentException("请输入正确的参数！");
        this.orientation = orientation;

        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled once read. divider stays null if the theme defines no
        // listDivider, and both draw methods check for that.
        a.recycle();
    }

    public DividerItemDecoration2(Context context, int orientation, int dividerSize, int dividerColor) {
        // Delegating first keeps the theme drawable loaded, so the colour rectangle is painted in
        // addition to it, not instead of it.
        this(context, orientation);
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, whatever the orientation, so every item, the last one
        // included, gets dividerSize pixels below it.
        super.getItemOffsets(outRect, view, parent, state);
        //为每一块设置下方的分割线
        outRect.set(0, 0, 0, dividerSize);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        // VERTICAL goes to drawVertical, and every other value goes to drawHorizontal; only
        // HORIZONTAL can pass the constructor.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 绘制水平方向分割线
     *
     * @param c      Canvas
     * @param parent RecyclerView
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each line spans the parent's width inside its horizontal padding and starts below the
        // child's bottom margin. For example, child bottom 200, margin 8 and size 2 give top 208
        // and bottom 210.
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        //因为不需要最后一个分割线，所以“-1”
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();

            //分割线距离View底部的边缘
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * 绘制竖直方向的分割线
     *
     * @param c      Canvas
     * @param parent RecyclerView
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Each line spans the parent's height inside its vertical padding and starts at the
        // child's right edge plus its right margin. Unlike drawHorizontal, this loop covers every
        // child, the last one included.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            //分割线距离View右边的边缘
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
