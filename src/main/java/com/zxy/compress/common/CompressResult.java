/*
 * What one compression produced: whether it succeeded, the resulting bitmap, the file the
 * compressed image was written to, and the error when it failed. notifyOnMain tells the request
 * whether its callback is to run on the main thread.
 */
package com.zxy.compress.common;

import android.graphics.Bitmap;

public final class CompressResult {
    public boolean success;
    public Bitmap bitmap;
    public String outfile;
    public Throwable throwable;
    public boolean notifyOnMain;

    public static CompressResult failed(Throwable throwable, boolean notifyOnMain) {
        CompressResult result = new CompressResult();
        result.success = false;
        result.throwable = throwable;
        result.notifyOnMain = notifyOnMain;
        return result;
    }
}
