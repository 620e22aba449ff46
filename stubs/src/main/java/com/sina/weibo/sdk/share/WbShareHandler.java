// Stand-in for the Weibo SDK 4.x com.sina.weibo.sdk.share.WbShareHandler (share through the Weibo app). The
// Weibo app is never present here, so no share goes out; a result intent, if any, is reported as failed. The
// last message handed to it is kept for a look from outside (lastMessage).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    private static WeiboMultiMessage lastMessage;

    public static WeiboMultiMessage lastMessage() {
        return lastMessage;
    }

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public void setProgressColor(int color) {
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        lastMessage = message;
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data != null && callback != null) callback.onWbShareFail();
    }
}
