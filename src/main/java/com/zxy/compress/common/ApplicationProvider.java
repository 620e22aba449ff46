/*
 * Finds the running Application without being handed a Context, through the framework's
 * ActivityThread.currentApplication(). ImageCompressor asks once and caches the answer.
 */
package com.zxy.compress.common;

import android.app.Application;

public final class ApplicationProvider {
    private ApplicationProvider() {
    }

    public static Application getApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application available", e);
        }
    }
}
