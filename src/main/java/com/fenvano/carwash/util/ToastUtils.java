/*
 * Mixed helpers. One shows a Snackbar over the activity's content view with margins applied
 * through SnackbarUtil. One treats a stored token preference as the login check. One reads the
 * install channel from the application's manifest meta-data.
 */
package com.fenvano.carwash.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;

import timber.log.Timber;

public class ToastUtils {

    public static void showSnackbar(String msg, Activity activity) {
        // A null or empty message, or a null activity, is ignored without any feedback.
        if(!TextUtils.isEmpty(msg) && activity != null) {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT);
            SnackbarUtil.showWithMargin(snackbar, 20, 20);
        }
    }

    public static void show(String msg, Activity activity) {
        showSnackbar(msg, activity);
    }

    public static void showToast(String msg, Activity activity) {
        showSnackbar(msg, activity);
    }

    public static void showMessage(String msg, Activity activity) {
        showSnackbar(msg, activity);
    }

    public static void showErrorMessage(String msg, Activity activity) {
        showSnackbar(msg, activity);
    }

    public static boolean isLogin(@NonNull Context context) {
        return isLoggedIn(context);
    }

    public static boolean isLoggedIn(@NonNull Context context) {
        // Logged in means only that the "token" preference is non-empty; the token itself is not
        // checked.
        return !TextUtils.isEmpty(PreferenceUtils.getString(context, "token"));
    }

    public static String getChannelName(Context mContext) {
        String channelName = null;
        if (mContext == null) {
            return null;
        }
        try {
            PackageManager packageManager = mContext.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // If any layer is missing (package manager, application info, meta-data
                        // bundle or key), channelName stays null, and that null is logged and
                        // returned.
                        channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Timber.d("channel = %s", channelName);
        return channelName;
    }
}
