package com.fenvano.carwash.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /** Writes bitmap as JPEG into out, lowering the quality until it is at most maxKb kilobytes. */
    public static void compressToSize(Bitmap bitmap, long maxKb, ByteArrayOutputStream out) {
        int quality = 100;
        out.reset();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
    }
}
