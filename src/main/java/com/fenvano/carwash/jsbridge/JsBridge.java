/*
 * Exposes app navigation, payment, login, sharing and WeChat mini-program actions to JavaScript
 * running in a WebView, and every method marked with JavascriptInterface can be called from the
 * page. Each call acts through the single Activity given at construction. Most calls build an
 * Intent and start a screen from it, while others read the stored token, finish the Activity or
 * show a toast. The appointment call also parses a JSON payload and copies address, location and
 * washer extras from the host Activity's own Intent, so it relies on that Activity having been
 * launched with them.
 */
package com.fenvano.carwash.jsbridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.H5OrderProducts;
import com.fenvano.carwash.bean.WashUser;
import com.fenvano.carwash.ui.components.WebsiteActivity;
import com.fenvano.carwash.ui.coupons.CouponsActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.user.ShareActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.user.vip.VipCenterActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeActivity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.PreferenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class JsBridge {

    /**
     * Host Activity used as the Context for every Intent, toast and resource lookup; it is also
     * the Activity that finishWebPage closes.
     */
    private Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    /**
     * 跳转预约页面
     */
    @JavascriptInterface
    public void openAppointmentPage(String json) {
        // A fresh mapper is built on each call, and unknown JSON fields are ignored so the page
        // can send extra properties without breaking parsing.
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        try {
            H5OrderProducts h5BuyDetails = objectMapper.readValue(json, H5OrderProducts.class);
            // A null parse result and an empty product list both end in the "service cannot be
            // empty" toast instead of opening the reservation screen.
            if (h5BuyDetails != null && ListUtils.isNotEmpty(h5BuyDetails.getData())) {
                Intent intent = new Intent(activity, ReserveActivity.class);
                intent.putExtra("com.carwash.order.products", h5BuyDetails.getData());

                // Address, LAT_LNG and washer come from the Intent that launched the host Activity
                // and are forwarded unchanged. The washer extra is copied only when present, while
                // address and location are put even if null.
                Intent intent1 = activity.getIntent();
                String address = intent1.getStringExtra("com.carwash.order.currentAddress");
                LatLng latLng = intent1.getParcelableExtra("LAT_LNG");
                WashUser.WashUserItem item = (WashUser.WashUserItem) intent1.getSerializableExtra("com.carwash.product.washManName");
                if (item != null) {
                    intent.putExtra("com.carwash.product.washManName", item);
                }
                intent.putExtra("com.carwash.order.currentAddress", address);
                intent.putExtra("LAT_LNG", latLng);

                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "服务不能为空!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            // Malformed JSON lands here and shows a parse-error toast, and no screen is opened.
            e.printStackTrace();
            Toast.makeText(activity, "服务解析错误!", Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void openNewWebPage(String url) {
        Intent intent = WebsiteActivity.intentFor(activity, url);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openRechargePage() {
        Intent intent = new Intent(activity, ChargeActivity.class);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openCouponCenter() {
        Intent intent = CouponsActivity.intentFor(activity, CouponsActivity.COUPON_CENTER);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void openVipCenterPage() {
        Intent intent = VipCenterActivity.intentFor(activity);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void pay(String orderId, double orderValue, String orderTitle) {
        // The argument order differs from the JavaScript call: the amount comes before the order
        // id.
        Intent intent = PayMethodDialogActivity.intentFor(activity, orderValue, orderId, orderTitle);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public String getUserToken() {
        // Returns the value stored under the "token" preference key, so the page can authenticate
        // its own requests.
        return PreferenceUtils.getString(activity, "token");
    }

    @JavascriptInterface
    public void goToLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转第三方app
     */
    @JavascriptInterface
    public void goThirdApp(String url) {
        // Null or empty URLs are ignored. Any other string is parsed as a URI and handed to
        // whichever app handles ACTION_VIEW for it.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                // When no installed app can handle the URI, the exception is only logged and the
                // page gets no feedback.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void shareTo(String title, String content, String url) {
        activity.startActivity(ShareActivity.intentFor(activity, url, title, content, 0L));
    }

    @JavascriptInterface
    public void shareToWechatMiniProgram(String minProgramUrl, String title, String description, String userName, String path) {
        // Builds a mini-program card and sends it to a WeChat chat. The URL is the fallback web
        // link, userName and path select the mini program and its page, and the launcher icon is
        // attached as the thumbnail.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = minProgramUrl; // 兼容低版本的网页链接
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = userName;     // 小程序原始id
        miniProgramObj.path = path;            //小程序页面路径
        WXMediaMessage mediaMessage = new WXMediaMessage(miniProgramObj);
        // 小程序消息title
        mediaMessage.title = title;
        // Thumbnail bytes come from loadThumbnail, a JPEG of the launcher icon.
        mediaMessage.thumbData = loadThumbnail();
        // 小程序消息desc
        mediaMessage.description = description;
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransactionId("webpage");
        request.message = mediaMessage;
        // WXSceneSession targets a single chat session as the destination.
        request.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }

    /**
     * Decodes the launcher mipmap, compresses it to JPEG at quality 80 into memory and returns the
     * bytes. The Bitmap can be recycled afterwards because its pixels have already been encoded
     * into the output stream.
     */
    private byte[] loadThumbnail() {
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.launcher);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
        byte[] bytes = output.toByteArray();
        bitmap.recycle();
        return bytes;
    }

    private static String buildTransactionId(String type) {
        // Appends the current epoch milliseconds to the type. For example, "webpage" at 1234 ms
        // yields "webpage1234", and a null type yields just the digits.
        return ((type == null) ? String.valueOf(System.currentTimeMillis()) : (type + System.currentTimeMillis()));
    }

    @JavascriptInterface
    public void openMiniProgram(String userName, String path) {
        // Asks WeChat to open the release build of the given mini program at the given path.
        // Unlike the share method, nothing is sent into a chat.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;     //拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版


        api.sendReq(req);
    }

    /**
     * 结束页面
     */
    @JavascriptInterface
    public void finishWebPage() {
        activity.finish();
    }

    @JavascriptInterface
    public void openMallOrderPage(String orderType) {
        // Only displays the received order type in a toast; no screen is opened.
        Toast.makeText(activity, "type=" + orderType, Toast.LENGTH_SHORT).show();
    }
}
