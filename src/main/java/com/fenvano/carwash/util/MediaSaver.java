package com.fenvano.carwash.util;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

public class MediaSaver {

    /** Saves the bitmap to the gallery; returns its content URI as text, or null when it fails. */
    public static String saveImage(ContentResolver resolver, Bitmap bitmap, String title, String description) {
        try {
            return MediaStore.Images.Media.insertImage(resolver, bitmap, title, description);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
