/*
 * Measures and places the children in one pass each, using the same wrapping rule in both: a child
 * moves to a new row when its margin box would cross the right padding edge, unless it is the
 * first in its row. onMeasure sums row heights into the height and records the widest row for the
 * width. onLayout repeats that walk over the measured sizes and puts each child inside its
 * margins. The two loops must stay in step, or children land where they were not measured.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child would pass the
 * right edge. Child margins are honoured; HORIZONTAL_SPACING and VERTICAL_SPACING (dp) are added
 * between neighbours.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Both spacings are in dp and go through dp() at each pass, so they scale with screen density.
     */
    private static final int HORIZONTAL_SPACING = 8;
    private static final int VERTICAL_SPACING = 8;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives no limit, so every child stays on the first row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();
        int hSpacing = dp(HORIZONTAL_SPACING);
        int vSpacing = dp(VERTICAL_SPACING);

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > getPaddingLeft() test keeps a child wider than the row on a row of its own
            // instead of opening an empty row. Example, 300 px wide with no padding, 8 px spacing
            // and three 100 px children: they start at 0 and 108, and the third would end at 316 >
            // 300, so it moves to the next row.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + vSpacing;
                rowHeight = 0;
            }
            // Measured from x before the spacing is added, so a row's trailing gap never counts
            // toward the width.
            usedWidth = Math.max(usedWidth, x + childWidth);
            x += childWidth + hSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // EXACTLY keeps the parent's width; otherwise resolveSize returns the content width,
        // capped at the spec size when the mode is AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge comes from the final bounds, not from the measure spec.
        int maxRight = r - l - getPaddingRight();
        int hSpacing = dp(HORIZONTAL_SPACING);
        int vSpacing = dp(VERTICAL_SPACING);

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + vSpacing;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // The child is sized to its measured width and height; its margins stay outside that
            // box.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth + hSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    /**
     * Margin params are required because onMeasure and onLayout cast every child's params to
     * MarginLayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.75 the 8 dp spacing becomes 22 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
