// Stand-in for the QQ connect SDK's com.tencent.tauth.Tencent (sign-in/share through the QQ app). The QQ
// app is never present here, so a share answers at once with an error, as the SDK does when QQ is missing;
// the last QQ share's params are kept for a look from outside (lastShare).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private static Bundle lastShare;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Bundle lastShare() {
        return lastShare;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        lastShare = params;
        if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ not installed", null));
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ not installed", null));
    }

    /** No share ever goes out through QQ here, so there is never a QQ reply to hand on. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
