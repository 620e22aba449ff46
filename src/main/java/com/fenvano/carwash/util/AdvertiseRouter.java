/*
 * Every advertisement, welfare entry or direct call ends in the private four-argument route or in
 * open. A non-empty username wins and launches the mini program through IWXAPI. Otherwise a
 * non-empty url starts WebsiteActivity, and with neither nothing happens. Activity starts go
 * through startActivity, which adds a new-task flag outside an Activity and swallows a missing
 * target after printing it.
 */
package com.fenvano.carwash.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenvano.carwash.bean.Advertise;
import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens what an advertisement (or a welfare entry) points at: a WeChat mini program when it
 * names one (username, path), otherwise its web page in WebsiteActivity.
 */
public class AdvertiseRouter {

    public static void handleAdvertiseClick(Context context, Advertise advertise) {
        route(context, advertise);
    }

    public static void open(Context context, Advertise advertise) {
        route(context, advertise);
    }

    public static void route(Context context, Advertise advertise) {
        if (context == null || advertise == null) {
            return;
        }
        route(context, advertise.getUrl(), advertise.getPath(), advertise.getUsername());
    }

    public static void handleBoonClick(Context context, Boon boon) {
        if (context == null || boon == null) {
            return;
        }
        route(context, boon.getUrl(), boon.getPath(), boon.getUsername());
    }

    /**
     * username is checked first, so an entry with both a username and a url opens the mini program
     * and its url is ignored.
     */
    private static void route(Context context, String url, String path, String username) {
        if (!TextUtils.isEmpty(username)) {
            open(context, path, username);
        } else if (!TextUtils.isEmpty(url)) {
            startActivity(context, WebsiteActivity.intentFor(context, url));
        }
    }

    /** Launches the WeChat mini program username at path. */
    public static void open(Context context, String path, String username) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = username;
        req.path = path;
        // Always the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    public static void route(Context context, String path, String username) {
        open(context, path, username);
    }

    /** Opens another app through its android scheme URI. */
    public static void route(Context context, String androidScheme) {
        // A null context or empty scheme does nothing; otherwise the scheme is parsed as the Uri
        // of a VIEW intent.
        if (context == null || TextUtils.isEmpty(androidScheme)) {
            return;
        }
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(androidScheme)));
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
