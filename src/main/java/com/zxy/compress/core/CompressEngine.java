/*
 * Does the work for the tasks: decodes a source into a bitmap no larger than the options allow,
 * scales it (transform), encodes it as JPEG at the options' quality into a new file under the
 * app's cache dir ("compress"), and reports the bitmap and that file in a CompressResult. With no
 * bounds set, the longer side is held to the screen's longer side. The last argument of compress
 * says whether the engine owns the bitmap; a bitmap it does not own (one the caller passed in) is
 * copied before it goes into the result, so the caller's bitmap is never handed back.
 */
package com.zxy.compress.core;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.zxy.compress.ImageCompressor;
import com.zxy.compress.common.CompressResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompressEngine {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private CompressEngine() {
    }

    private static ImageCompressor.Options orDefault(ImageCompressor.Options options) {
        return options == null ? new ImageCompressor.Options() : options;
    }

    /** The bounds to decode to: the options' own, else the screen's longer side on both axes. */
    private static int[] bounds(ImageCompressor.Options options) {
        if (options.maxWidth > 0 || options.maxHeight > 0) {
            return new int[]{options.maxWidth, options.maxHeight};
        }
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        int side = Math.max(dm.widthPixels, dm.heightPixels);
        return new int[]{side, side};
    }

    public static CompressResult compress(byte[] bytes, ImageCompressor.Options options, boolean notifyOnMain,
                                          boolean owned) throws IOException {
        return compress(decodeBounded(bytes, options), options, notifyOnMain, owned);
    }

    /** Scales the bitmap down, keeping its ratio, to fit within maxW x maxH; returns it as is when it fits. */
    private static Bitmap fit(Bitmap bitmap, int maxW, int maxH) {
        float r = Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight());
        if (r >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * r)),
                Math.max(1, Math.round(bitmap.getHeight() * r)), true);
    }

    public static CompressResult compress(Bitmap bitmap, ImageCompressor.Options options, boolean notifyOnMain,
                                          boolean owned) throws IOException {
        if (bitmap == null) throw new IOException("no bitmap to compress");
        ImageCompressor.Options opts = orDefault(options);
        File dir = new File(ImageCompressor.getInstance().getApplication().getCacheDir(), "compress");
        if (!dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + SEQUENCE.incrementAndGet() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            int quality = opts.quality <= 0 || opts.quality > 100 ? 76 : opts.quality;
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                throw new IOException("encoding failed");
            }
        }
        CompressResult result = new CompressResult();
        result.success = true;
        result.bitmap = owned ? bitmap : bitmap.copy(bitmap.getConfig() == null ? ImageKit.DEFAULT_CONFIG
                : bitmap.getConfig(), false);
        result.outfile = out.getAbsolutePath();
        result.notifyOnMain = notifyOnMain;
        return result;
    }

    /**
     * Scales by options.scale when it is between 0 and 1, then down to maxWidth x maxHeight when the
     * bitmap is larger: keeping its ratio when keepRatio is set, else each side to its own bound.
     * Returns the same bitmap when nothing changes.
     */
    public static Bitmap transform(Bitmap bitmap, ImageCompressor.Options options) {
        ImageCompressor.Options opts = orDefault(options);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float w = width;
        float h = height;
        if (opts.scale > 0 && opts.scale < 1) {
            w *= opts.scale;
            h *= opts.scale;
        }
        float rw = opts.maxWidth > 0 && w > opts.maxWidth ? opts.maxWidth / w : 1f;
        float rh = opts.maxHeight > 0 && h > opts.maxHeight ? opts.maxHeight / h : 1f;
        if (opts.keepRatio) {
            float r = Math.min(rw, rh);
            w *= r;
            h *= r;
        } else {
            w *= rw;
            h *= rh;
        }
        int tw = Math.max(1, Math.round(w));
        int th = Math.max(1, Math.round(h));
        if (tw == width && th == height) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, tw, th, true);
    }

    public static Bitmap decodeUri(Uri uri, ImageCompressor.Options options) throws IOException {
        Application app = ImageCompressor.getInstance().getApplication();
        byte[] bytes;
        try (InputStream is = app.getContentResolver().openInputStream(uri)) {
            if (is == null) throw new IOException("cannot open " + uri);
            bytes = ImageKit.read(is);
        }
        return decodeBounded(bytes, options);
    }

    public static Bitmap readResource(int resId, ImageCompressor.Options options) throws IOException {
        Application app = ImageCompressor.getInstance().getApplication();
        byte[] bytes;
        try (InputStream is = app.getResources().openRawResource(resId)) {
            bytes = ImageKit.read(is);
        }
        return decodeBounded(bytes, options);
    }

    private static Bitmap decodeBounded(byte[] bytes, ImageCompressor.Options options) throws IOException {
        ImageCompressor.Options opts = orDefault(options);
        int[] max = bounds(opts);
        Bitmap decoded = ImageKit.decode(bytes, max[0], max[1], opts.config);
        if (decoded == null) throw new IOException("not a decodable image");
        Bitmap scaled = transform(decoded, opts);
        Bitmap bitmap = opts.maxWidth > 0 || opts.maxHeight > 0 ? scaled : fit(scaled, max[0], max[1]);
        if (scaled != decoded && scaled != bitmap) scaled.recycle();
        if (bitmap != decoded) decoded.recycle();
        return bitmap;
    }
}
