/*
 * Static helpers over the app's default SharedPreferences, each doing one read or write per call.
 * Every write goes through commit, which runs synchronously on the calling thread and returns
 * whether the change was stored. Reads fall back to null, or to the caller's default, when the key
 * is absent.
 */
package com.fenvano.carwash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public class PreferenceUtils {

    public static String getString(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            // Returns null when the key has never been stored.
            return sp.getString(key, null);
        }
        return null;
    }

    public static boolean putString(Context context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // A null or empty key skips the write and returns false. putLong, putBoolean and remove
        // make no such check.
        if (sp != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            // commit blocks until the change is written and reports success as the return value.
            return editor.commit();
        }
        return false;
    }

    public static long getLong(Context context, String key, long defval) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            // Returns defval when the key is absent.
            return sp.getLong(key, defval);
        }
        return defval;
    }

    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong(key, value);
            return editor.commit();
        }
        return false;
    }

    public static boolean getBoolean(Context context, String key, boolean defval) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            return sp.getBoolean(key, defval);
        }
        return defval;
    }

    /**
     * Removing a key that is not stored still goes through commit.
     */
    public static boolean remove(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.remove(key);
            return editor.commit();
        }
        return false;
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }
        return false;
    }

}
