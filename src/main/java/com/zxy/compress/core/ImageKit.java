/*
 * Low-level image helpers: the default bitmap config, reading a whole stream into bytes, and
 * decoding encoded bytes with a sample size that keeps the bitmap near the wanted bounds.
 */
package com.zxy.compress.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageKit {
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    private ImageKit() {
    }

    /** Reads the stream to its end; the stream is left open. */
    public static byte[] read(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Largest power of two that keeps the decoded size at or above the bounds (0 = no bound). */
    public static int sampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sample = 1;
        if (maxWidth <= 0 && maxHeight <= 0) return sample;
        while ((maxWidth <= 0 || width / (sample * 2) >= maxWidth)
                && (maxHeight <= 0 || height / (sample * 2) >= maxHeight)) {
            sample *= 2;
        }
        return sample;
    }

    public static Bitmap decode(byte[] bytes, int maxWidth, int maxHeight, Bitmap.Config config) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight, maxWidth, maxHeight);
        options.inPreferredConfig = config == null ? DEFAULT_CONFIG : config;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
