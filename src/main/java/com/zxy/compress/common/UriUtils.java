/*
 * Uri helpers for the URI task: which scheme a Uri has, and the file path behind a file or
 * content Uri (null when the provider does not expose one).
 */
package com.zxy.compress.common;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zxy.compress.ImageCompressor;

public final class UriUtils {
    private UriUtils() {
    }

    public static boolean isFileUri(Uri uri) {
        return uri != null && "file".equalsIgnoreCase(uri.getScheme());
    }

    public static boolean isContentUri(Uri uri) {
        return uri != null && "content".equalsIgnoreCase(uri.getScheme());
    }

    public static String getPath(Uri uri) {
        if (isFileUri(uri)) return uri.getPath();
        if (!isContentUri(uri)) return null;
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = ImageCompressor.getInstance().getApplication().getContentResolver()
                .query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
