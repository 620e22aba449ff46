/*
 * Shows a share sheet with four targets (WeChat chat, WeChat Moments, QQ and Weibo) and sends a
 * link through the matching platform SDK. If the launching intent carried a URL, a title and
 * content, those are shared directly. Otherwise the tapped target's share id is looked up in
 * shareDao, whose rows are refreshed from the server when the screen opens. Before sending, the
 * activity id and the stored token are appended to the share URL. Results come back through Weibo
 * callbacks, QQ's IUiListener via onActivityResult, and ShareEvent on RxBus carrying a WeChat
 * BaseResp; a reported success sets SHARE_OK before finishing.
 */
package com.fenvano.carwash.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Share;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.ShareEvent;
import com.fenvano.carwash.network.api.WashApiService;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.SchedulerProvider;
import com.fenvano.carwash.util.ShareUtil;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

public class ShareActivity extends AppCompatActivity implements WbShareCallback,
        InjectionMarker {

    /**
     * Parallel to shareTitle: index i supplies the icon for the i-th button.
     */
    private final int[] shareIcon = new int[]{
            R.drawable.icon_fx_wx,
            R.drawable.icon_fx_pyq,
            R.drawable.icon_fx_qq,
            R.drawable.icon_fx_wb
    };

    /**
     * The click handler matches taps on these exact strings, so they must stay distinct and
     * unchanged, or a tap maps to no platform.
     */
    private final String[] shareTitle = new String[]{
            "微信", "朋友圈", "QQ", "微博"
    };

    @Inject
    WashApiService api;

    @Inject
    ShareDao shareDao;

    private WbShareHandler shareHandler;

    private final static String EXTRA_URL = "share.url";

    private final static String EXTRA_TITLE = "share.title";

    private final static String EXTRA_CONTENT = "share.content";

    private final static String EXTRA_ID = "share.id";

    /**
     * Defaults used when the intent lacks the URL, title or content; the database path overwrites
     * all four fields before sharing.
     */
    private String shareUrl = "http://app.download.example/app/activity/download/index.html";
    private String title = "无水速洗,绿色出行";
    private String desc = "净途APP基于移动互联网的O2O上门无水洗车服务产品";
    private String imageUrl = "https://www.carwash.example/imgs/shareConfig/a104a4e6-34ef-474e-a2d4-d47a29132a06.png";
    private boolean withUrl = false;

    /**
     * Appended to the share URL. onCreate replaces it with the intent extra, or with -1 when the
     * extra is absent.
     */
    private long activityId = 0;

    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Intent intentFor(Context context) {
        // With no URL or title, withUrl ends up false, so the share config comes from shareDao.
        return intentFor(context, null, null);
    }

    public static Intent intentFor(Context context, String url, String title) {
        // The title doubles as the content, so a non-empty URL and title are enough to make
        // withUrl true.
        return intentFor(context, url, title, title, 0);
    }

    public static Intent intentFor(Context context, String url, String title, long id) {
        return intentFor(context, url, title, title, id);
    }

    public static Intent intentFor(Context context, String url, String title, String content,
                                   long id) {
        Intent intent = new Intent(context, ShareActivity.class);
        // Empty strings are left out rather than stored, so onCreate reads them back as null; the
        // id is stored in every case.
        if (!TextUtils.isEmpty(url)) {
            intent.putExtra(EXTRA_URL, url);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(EXTRA_TITLE, title);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(EXTRA_CONTENT, content);
        }
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tempUrl = getIntent().getStringExtra(EXTRA_URL);
        String tempTitle = getIntent().getStringExtra(EXTRA_TITLE);
        String tempContent = getIntent().getStringExtra(EXTRA_CONTENT);
        activityId = getIntent().getLongExtra(EXTRA_ID, -1);

        // Direct sharing needs all three values. If any is missing, the built-in defaults stay and
        // every tap goes through the database lookup.
        withUrl = !TextUtils.isEmpty(tempTitle) && !TextUtils.isEmpty(tempUrl)
                && !TextUtils.isEmpty(tempContent);

        if (withUrl) {
            shareUrl = tempUrl;
            title = tempTitle;
            desc = tempContent;
        }

        setContentView(R.layout.activity_share);
        ShareActivity activity = this;
        findViewById(R.id.cancelTv).setOnClickListener(view -> onBackPressed());

        LinearLayout shareListLayout = findViewById(R.id.shareLayout);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // All four buttons share one params object with weight 1, so they split the spare space of
        // the row equally.
        params.weight = 1;
        for (int i = 0; i < shareIcon.length; i++) {
            TextView childView = new TextView(this);
            childView.setGravity(Gravity.CENTER_HORIZONTAL);
            childView.setTextColor(Color.parseColor("#333333"));
            childView.setTextSize(14);
            childView.setLayoutParams(params);
            childView.setText(shareTitle[i]);
            Drawable drawable = ContextCompat.getDrawable(this, shareIcon[i]);
            // setCompoundDrawables uses the drawable's bounds as given, so the drawable is first
            // sized to its own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            childView.setCompoundDrawables(null, drawable, null, null);
            childView.setCompoundDrawablePadding(10);

            childView.setOnClickListener(view -> {
                CharSequence text = ((TextView) view).getText();
                // The labels map to share ids 1, 2, 4 and 0, which are the values of
                // UMSocialPlatformType_WechatSession, _WechatTimeLine, _QQ and _Sina.
                if (TextUtils.equals(shareTitle[0], text)) {
                    activity.loadShareConfigById(1);
                } else if (TextUtils.equals(shareTitle[1], text)) {
                    activity.loadShareConfigById(2);
                } else if (TextUtils.equals(shareTitle[2], text)) {
                    activity.loadShareConfigById(4);
                } else if (TextUtils.equals(shareTitle[3], text)) {
                    activity.loadShareConfigById(0);
                }
            });

            shareListLayout.addView(childView);
        }

        // Refreshes the stored configs without waiting for the result; a tap made before the
        // refresh finishes reads whatever rows shareDao already holds.
        updateShareConfigData();

        disposable.add(RxBus.getInstance().toObservable(ShareEvent.class)
                        .subscribe(shareEvent -> {
                            // Any ShareEvent closes the sheet, but SHARE_OK is set only when a
                            // response exists and its errCode is ERR_OK; a cancelled or failed
                            // send just closes.
                            if (shareEvent.getBaseResp() != null
                                    && shareEvent.getBaseResp().errCode
                                    == BaseResp.ErrCode.ERR_OK){
                                activity.setResult(SHARE_OK);
                            }
                            activity.finish();
                        })
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // shareHandler is set only after a Weibo share has started, so other results skip this
        // step.
        if (shareHandler != null) {
            shareHandler.doResultIntent(data, this);
        }
        // QQ and Qzone results reach mUiListener only when the activity result is RESULT_OK.
        if ((requestCode == Constants.REQUEST_QQ_SHARE ||
                requestCode == Constants.REQUEST_QZONE_SHARE)
                && resultCode == Activity.RESULT_OK) {
            Tencent.handleResultData(data, mUiListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    public void onWbShareSuccess() {
        Toast.makeText(this, "微博分享成功", Toast.LENGTH_SHORT).show();
        setResult(SHARE_OK);
        finish();
    }

    @Override
    public void onWbShareCancel() {
        Toast.makeText(this, "微博分享取消", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onWbShareFail() {
        // Unlike success and cancel, a failure leaves the sheet open so that another target can be
        // chosen.
        Toast.makeText(this, "微博分享失败", Toast.LENGTH_SHORT).show();
    }

    public final static int UMSocialPlatformType_Predefine_Begin = -1;
    public final static int UMSocialPlatformType_UnKnown = -2;

    // Platform Type
    /**
     * 新浪
     */
    public final static int UMSocialPlatformType_Sina = 0;
    /**
     * 微信
     */
    public final static int UMSocialPlatformType_WechatSession = 1;
    /**
     * 微信
     */
    public final static int UMSocialPlatformType_WechatTimeLine = 2;
    /**
     * 微信收藏
     */
    public final static int UMSocialPlatformType_WechatFavorite = 3;
    /**
     * 腾讯QQ
     */
    public final static int UMSocialPlatformType_QQ = 4;
    /**
     * QQ空间
     */
    public final static int UMSocialPlatformType_Qzone = 5;
    /**
     * 腾讯微博
     */
    public final static int UMSocialPlatformType_TencentWb = 6;
    /**
     * 支付宝
     */
    public final static int UMSocialPlatformType_AlipaySession = 7;
    /**
     * 易信
     */
    public final static int UMSocialPlatformType_YixinSession = 8;
    /**
     * 易信朋友圈
     */
    public final static int UMSocialPlatformType_YixinTimeLine = 9;
    /**
     * 易信收藏
     */
    public final static int UMSocialPlatformType_YixinFavorite = 10;
    /**
     * 点点虫(来往)
     */
    public final static int UMSocialPlatformType_LaiWangSession = 11;
    /**
     * 点点虫动态(来往动态)
     */
    public final static int UMSocialPlatformType_LaiWangTimeLine = 12;
    /**
     * 短信
     */
    public final static int UMSocialPlatformType_Sms = 13;
    /**
     * 邮件
     */
    public final static int UMSocialPlatformType_Email = 14;
    /**
     * 人人网
     */
    public final static int UMSocialPlatformType_Renren = 15;

    public final static int UMSocialPlatformType_Facebook = 16;

    public final static int UMSocialPlatformType_Twitter = 17;
    /**
     * 豆瓣
     */
    public final static int UMSocialPlatformType_Douban = 18;
    /**
     * KakaoTalk
     */
    public final static int UMSocialPlatformType_KakaoTalk = 19;
    /**
     * Pinterest
     */
    public final static int UMSocialPlatformType_Pinterest = 20;
    /**
     * Line
     */
    public final static int UMSocialPlatformType_Line = 21;
    /**
     * LinkedIn
     */
    public final static int UMSocialPlatformType_Linkedin = 22;
    /**
     * Flickr
     */
    public final static int UMSocialPlatformType_Flickr = 23;
    /**
     * Tumblr
     */
    public final static int UMSocialPlatformType_Tumblr = 24;
    /**
     * Instagram
     */
    public final static int UMSocialPlatformType_Instagram = 25;
    /**
     * Whatsapp
     */
    public final static int UMSocialPlatformType_Whatsapp = 26;
    /**
     * 钉钉
     */
    public final static int UMSocialPlatformType_DingDing = 27;
    /**
     * 有道云协作
     */
    public final static int UMSocialPlatformType_YouDaoNote = 28;
    /**
     * EverNote印象笔记
     */
    public final static int UMSocialPlatformType_EverNote = 29;

    public final static int UMSocialPlatformType_GooglePlus = 30;
    /**
     * Pocket
     */
    public final static int UMSocialPlatformType_Pocket = 31;

    public final static int UMSocialPlatformType_DropBox = 32;

    public final static int UMSocialPlatformType_VKontakte = 33;
    /**
     * FaceBookMessenger
     */
    public final static int UMSocialPlatformType_FaceBookMessenger = 34;


    /**
     * Result code, 273 in decimal, set only when a platform reports success.
     */
    public final static int SHARE_OK = 0x111;

    private void loadShareConfigById(int shareId) {
        if (withUrl) {
            // Re-read from the intent because shareToThirdPart appends a query string to shareUrl;
            // without this, each further tap would add another ?activityId=…&token=… on top of the
            // previous one.
            shareUrl = getIntent().getStringExtra(EXTRA_URL);
            shareToThirdPart(shareId, null);
            return;
        }

        ShareActivity activity = this;
        // The share id is passed as its decimal string, so id 4 is looked up as "4"; a lookup
        // error shows a toast and sends nothing.
        disposable.add(shareDao.findByType(String.valueOf(shareId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(share -> {
                    // The stored row replaces all four share fields, including the URL, so any
                    // query appended by an earlier tap is discarded.
                    activity.shareUrl = share.getUrl();
                    activity.title = share.getTitle();
                    activity.desc = share.getDescription();
                    activity.imageUrl = share.getImg();
                    activity.shareToThirdPart(shareId, share);
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(activity, "获取分享信息失败,请稍后重试", Toast.LENGTH_SHORT).show();
                }));
    }

    private void shareToMiniProgram(Share share) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // The page URL, mini program user name and path come from the stored row; the title and
        // description come from the fields that loadShareConfigById just set.
        miniProgramObj.webpageUrl = share.getWebPage();
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = share.getUsername();
        miniProgramObj.path = share.getPath();
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = desc;
        // The thumbnail is the launcher icon, not the row's image URL.
        msg.thumbData = getThumb();
        //发送小程序分享
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Mini program cards are sent only to a chat session, not to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * Builds a tag that differs from one millisecond to the next: "webpage" followed by the
     * current epoch milliseconds, or the milliseconds alone for a null prefix.
     */
    private String buildTransaction(String paramString) {
        if (paramString == null)
            return String.valueOf(System.currentTimeMillis());

        return paramString + System.currentTimeMillis();
    }

    private byte[] getThumb() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.launcher);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 80; the bitmap is recycled only after its bytes have been
        // written to the stream.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] result = baos.toByteArray();
        bitmap.recycle();
        // Divides by 1000, so 24,576 bytes is logged as 24.
        timber.log.Timber.d("bytes array %d KB", result.length / 1000);
        return result;
    }

    private void shareToThirdPart(int shareId, Share share) {
        // With activityId 7, a URL u becomes u?activityId=7&token= followed by the stored token;
        // an empty URL is left as it is.
        if (!TextUtils.isEmpty(shareUrl)) {
            shareUrl += "?activityId=" + activityId + "&token=" + PreferenceUtils
                    .getString(this, "token");
        }
        // the token is masked so that it does not end up in the log
        timber.log.Timber.d("share url is >>>>>>>>>>> %s",
                shareUrl == null ? null : shareUrl.replaceAll("token=[^&]*", "token=***"));

        switch (shareId) {
            case 0:
                // The returned handler is kept so that onActivityResult can pass Weibo's result
                // back to it.
                shareHandler = ShareUtil.shareToWeibo(this, shareUrl, title, imageUrl, desc);
                break;
            case 1:
                // share is null only on the direct intent path, which always sends a plain web
                // page to a WeChat chat; a stored row with a non-empty path sends a mini program
                // card instead.
                if (share == null) {
                    wechatShare(ShareUtil.ShareChannel.SHARE_WECHAT_FRIEND);
                } else {
                    if (TextUtils.isEmpty(share.getPath())) {
                        wechatShare(ShareUtil.ShareChannel.SHARE_WECHAT_FRIEND);
                    } else {
                        shareToMiniProgram(share);
                    }
                }
                break;
            case 2:
                wechatShare(ShareUtil.ShareChannel.SHARE_WECHAT_MOMENT);
                break;
            case 4:
                ShareUtil.shareToQq(this, ShareUtil.ShareChannel.SHARE_QQ, shareUrl,
                        title, imageUrl, desc, mUiListener);
                break;
            // Any other id sends nothing; the buttons only ever pass 0, 1, 2 or 4.
            default:
                break;
        }
    }

    private void wechatShare(ShareUtil.ShareChannel channel) {
        // Only the not-installed case is handled here; the start and completion callbacks do
        // nothing.
        ShareUtil.shareToWeChat(this, channel, shareUrl, title,
                imageUrl, desc, new ShareUtil.ShareCallback() {
                    @Override
                    public void weChatAppNoInstall() {
                        Toast.makeText(ShareActivity.this, "没有安装微信或者微信版本过低", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void shareStart() {
                    }

                    @Override
                    public void shareComplete() {
                    }
                });
    }

    private void updateShareConfigData() {
        // There is no observeOn, so both the request and insertAll run on the io scheduler; errors
        // are only printed, and insertAll is not called for them.
        disposable.add(api.listShares(1000)
                .subscribeOn(Schedulers.io())
                .map(SchedulerProvider.transformPageRows())
                .subscribe(shares ->
                                shareDao.insertAll(shares),
                        Throwable::printStackTrace));
    }

    /**
     * Completion sets SHARE_OK and closes the sheet; an error only shows a toast and keeps it
     * open; cancel closes without setting a result.
     */
    private final IUiListener mUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            setResult(SHARE_OK);
            finish();
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(ShareActivity.this, "分享失败," + uiError.errorMessage, Toast
                    .LENGTH_SHORT).show();
        }

        @Override
        public void onCancel() {
            finish();
        }
    };

}
