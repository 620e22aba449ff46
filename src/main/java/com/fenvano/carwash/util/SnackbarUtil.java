/*
 * Moves a Snackbar by adding offsets to its existing margins, then shows it.
 */
package com.fenvano.carwash.util;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.FrameLayout;

public class SnackbarUtil {
    /**
     * 通过setMargin的方式调整snackbar的位置并显示
     *
     * @param snackbar      snackbar
     * @param xMargin       x轴的偏移量
     * @param yMargin       y轴的偏移量
     */
    public static void showWithMargin(Snackbar snackbar, int xMargin, int yMargin) {
        View v = snackbar.getView();
        // The cast requires FrameLayout params. xMargin is added to both left and right, so 16
        // narrows the bar by 16 on each side. yMargin lifts the bar from the bottom, and the top
        // margin is left unchanged.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
        int left = lp.leftMargin + xMargin;
        int top = lp.topMargin;
        int right = lp.rightMargin + xMargin;
        int bottom = lp.bottomMargin + yMargin;
        lp.setMargins(left, top, right, bottom);
        v.setLayoutParams(lp);
        snackbar.show();
    }
}
