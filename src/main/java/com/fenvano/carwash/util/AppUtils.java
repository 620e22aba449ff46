package com.fenvano.carwash.util;

import android.content.Context;

public class AppUtils {

    /** The install channel (manifest meta-data UMENG_CHANNEL). */
    public static String getChannel(Context context) {
        return ToastUtils.getChannelName(context);
    }
}
