/*
 * Sends a web-page share to Weibo, QQ or QQ Zone, or WeChat through each SDK. The Weibo and QQ
 * methods build and send their messages at once on the caller's thread, and they cast the Context
 * to Activity, so callers must pass an Activity. The WeChat path first loads a 100x100 thumbnail
 * with Glide on an IO thread, falling back to the launcher icon. It then builds and sends the
 * request on the main thread and reports progress through ShareCallback.
 */
package com.fenvano.carwash.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.fenvano.carwash.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ShareUtil {

    /**
     * Used only by shareToWeChat: shareStart fires on subscribe and shareComplete after the
     * request is sent. When the app is missing, weChatAppNoInstall fires instead of either.
     */
    public interface ShareCallback {
        void shareStart();
        void shareComplete();
        void weChatAppNoInstall();
    }

    /**
     * 微博分享
     *
     * @return WbShareHandler
     */
    public static WbShareHandler shareToWeibo(
            Context context, String actionUrl, String title, String thumbUrl, String description) {
        WbShareHandler shareHandler = new WbShareHandler((Activity) context);
        shareHandler.registerApp();
        shareHandler.setProgressColor(0x3EAEFF);
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.textObject = buildWeiboTextObject(title, description, actionUrl);
        shareHandler.shareMessage(weiboMessage, false);
        return shareHandler;
    }

    private static TextObject buildWeiboTextObject(String title, String description, String webPage) {
        TextObject textObject = new TextObject();
        // For example, title "Wash", description "50% off" and page "a.b/c" give the text
        // "#Wash#50% off; 链接：a.b/c".
        textObject.text = "#" + title + "#" + description + "; 链接：" + webPage;
        textObject.title = title;
        textObject.actionUrl = webPage;
        return textObject;
    }

    /**
     * QQ或者QQ空间分享
     */
    public static void shareToQq(Context context, ShareChannel shareChannel, String webPage, String title, String thumb, String description, IUiListener iUiListener) {
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        Bundle params = new Bundle();
        if (!webPage.startsWith("http")) {
            webPage = "http://" + webPage;
        }
        params.putString("targetUrl", webPage);
        params.putString("title", title);
        // For QQ, imageUrl is set only when thumb is non-empty.
        if (!TextUtils.isEmpty(thumb)) {
            params.putString("imageUrl", thumb);
        }

        params.putString("summary", description);
        params.putString("appName", context.getString(R.string.app_name)); // APP的名字
        // Any channel other than SHARE_QQ goes to QQ Zone. There imageUrl is replaced by a list
        // holding thumb, even when thumb is empty or null.
        if (shareChannel == ShareChannel.SHARE_QQ) {
            mTencent.shareToQQ((Activity) context, params, iUiListener);
        } else {
            ArrayList<String> imageList = new ArrayList<String>();
            imageList.add(thumb);
            params.putStringArrayList("imageUrl", imageList);
            mTencent.shareToQzone((Activity) context, params, iUiListener);
        }
    }

    /**
     * 分享到微信
     */
    public static void shareToWeChat(Context context, ShareChannel shareChannel, String webPage, String title, String thumb, String description, ShareCallback callback) {
        IWXAPI mIWXAPI;
        mIWXAPI = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID", true);
        // When the app is missing, nothing is subscribed, so neither shareStart nor shareComplete
        // fires.
        if (!mIWXAPI.isWXAppInstalled()) {
            if (callback != null) {
                callback.weChatAppNoInstall();
            }
            return;
        }
        Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
            // submit starts the load, and get blocks this IO thread until it finishes. The bitmap
            // is copied before clear releases the target, so the thumbnail sent is no longer
            // Glide's.
            final FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().apply(RequestOptions.overrideOf(100, 100)).load(thumb).submit();
            Bitmap bitmap = null;
            try {
                bitmap = futureTarget.get();
                bitmap = bitmap.copy(bitmap.getConfig(), false);
            } catch (Exception e1) {

            } finally {
                Glide.with(context).clear(futureTarget);
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_launcher);
            }
            e.onNext(bitmap);
            e.onComplete();

        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
            if (callback != null) {
                callback.shareStart();
            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(bitmap -> {
            WXWebpageObject object = new WXWebpageObject();
            object.webpageUrl = webPage;
            WXMediaMessage msg = new WXMediaMessage(object);
            msg.title = title;
            msg.description = description;
            msg.setThumbImage(bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // The QQ channels match neither branch and leave scene at the SDK default.
            if (shareChannel == ShareChannel.SHARE_WECHAT_MOMENT) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else if (shareChannel == ShareChannel.SHARE_WECHAT_FRIEND) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            mIWXAPI.sendReq(req);
        }).doOnComplete(() -> {
            if (callback != null) {
                callback.shareComplete();
            }
        }).subscribe();
    }

    /**
     * The QQ method treats every value except SHARE_QQ as QQ Zone. The WeChat method maps
     * SHARE_WECHAT_FRIEND to a chat session and SHARE_WECHAT_MOMENT to the timeline.
     */
    public enum ShareChannel {
        SHARE_QQ,
        SHARE_QQ_ZONE,
        SHARE_WECHAT_FRIEND,
        SHARE_WECHAT_MOMENT
    }
}
