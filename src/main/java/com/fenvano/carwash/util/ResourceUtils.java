/*
 * Copies array resources into plain int arrays, recycling each TypedArray after the copy so that
 * the values outlive it.
 */
package com.fenvano.carwash.util;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ArrayRes;

public class ResourceUtils {

    /**
     * 从资源文件获取颜色数组
     */
    public static int[] getColorArray(Resources resources, @ArrayRes int colorArrayRes) {
        TypedArray typedArray = resources.obtainTypedArray(colorArrayRes);
        int[] colors = new int[typedArray.length()];
        for (int i = 0; i < colors.length; ++i) {
            // Entries with no defined value become Color.BLACK.
            colors[i] = typedArray.getColor(i, Color.BLACK);
        }
        typedArray.recycle();
        return colors;
    }

    /**
     * 从资源文件获取资源id数组
     */
    public static int[] getResourceIdArray(Resources resources, @ArrayRes int resourceIdsArrayRes) {
        TypedArray a = resources.obtainTypedArray(resourceIdsArrayRes);
        // 获得数组的长度
        int[] colors = new int[a.length()];
        // 循环获取数组里面的值，值是资源的ID
        for (int i = 0; i < colors.length; i++) {
            // Entries that are not resource references fall back to
            // android.R.drawable.btn_default.
            colors[i] = a.getResourceId(i, android.R.drawable.btn_default);
        }
        a.recycle();
        return colors;
    }
}
