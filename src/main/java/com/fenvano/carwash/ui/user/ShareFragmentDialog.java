/*
 * Shows a title-less share dialog whose row of labelled icon buttons is built in code, one per
 * entry of the parallel icon and title arrays. A tap maps the button's label to a share type id.
 * loadShareConfigById then looks up that type's record in ShareDao on a background thread and
 * copies its url, title, description and image into the four content fields. shareToThirdPart
 * passes them to ShareUtil for WeChat, QQ or Weibo, and the dialog then dismisses itself. The
 * content fields are the state shared between lookup and share, shareDao must be injected before
 * any tap, and onDestroy cancels lookups still pending.
 */
package com.fenvano.carwash.ui.user;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.ShareDialogBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.persistence.dao.ShareDao;
import com.fenvano.carwash.util.ShareUtil;

import javax.inject.Inject;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

@Deprecated
public class ShareFragmentDialog extends DialogFragment implements InjectionMarker {

    private static final String TAG = ShareFragmentDialog.class.getSimpleName();

    /**
     * The platform codes below take the values 0 to 34, one per platform; the two negative values
     * lie outside that range, so they cannot collide with any platform code.
     */
    public static final int UMSocialPlatformType_Predefine_Begin = -1;

    public static final int UMSocialPlatformType_UnKnown = -2;
    /**
     * 新浪微博
     */
    public static final int UMSocialPlatformType_Sina = 0;
    /**
     * 微信
     */
    public static final int UMSocialPlatformType_WechatSession = 1;
    /**
     * 朋友圈
     */
    public static final int UMSocialPlatformType_WechatTimeLine = 2;
    /**
     * 微信收藏
     */
    public static final int UMSocialPlatformType_WechatFavorite = 3;
    /**
     * QQ好友
     */
    public static final int UMSocialPlatformType_QQ = 4;
    /**
     * QQ空间
     */
    public static final int UMSocialPlatformType_Qzone = 5;
    /**
     * 腾讯微博
     */
    public static final int UMSocialPlatformType_TencentWb = 6;
    /**
     * 支付宝好友*
     */
    public static final int UMSocialPlatformType_AlipaySession = 7;
    /**
     * 易信好友*
     */
    public static final int UMSocialPlatformType_YixinSession = 8;
    /**
     * 易信朋友圈*
     */
    public static final int UMSocialPlatformType_YixinTimeLine = 9;
    /**
     * 易信收藏*
     */
    public static final int UMSocialPlatformType_YixinFavorite = 10;
    /**
     * 来往好友 *
     */
    public static final int UMSocialPlatformType_LaiWangSession = 11;
    /**
     * 来往朋友圈 *
     */
    public static final int UMSocialPlatformType_LaiWangTimeLine = 12;
    /**
     * 短信分享
     */
    public static final int UMSocialPlatformType_Sms = 13;
    /**
     * 邮件分享
     */
    public static final int UMSocialPlatformType_Email = 14;
    /**
     * 人人*
     */
    public static final int UMSocialPlatformType_Renren = 15;
    /**
     * Facebook*
     */
    public static final int UMSocialPlatformType_Facebook = 16;
    /**
     * Twitter*
     */
    public static final int UMSocialPlatformType_Twitter = 17;
    /**
     * 豆瓣*
     */
    public static final int UMSocialPlatformType_Douban = 18;
    /**
     * kakao*
     */
    public static final int UMSocialPlatformType_KakaoTalk = 19;
    /**
     * Pinterest*
     */
    public static final int UMSocialPlatformType_Pinterest = 20;
    /**
     * Line*
     */
    public static final int UMSocialPlatformType_Line = 21;
    /**
     * Linkedin*
     */
    public static final int UMSocialPlatformType_Linkedin = 22;
    /**
     * Flickr *
     */
    public static final int UMSocialPlatformType_Flickr = 23;
    /**
     * Tumblr*
     */
    public static final int UMSocialPlatformType_Tumblr = 24;
    /**
     * Instagram*
     */
    public static final int UMSocialPlatformType_Instagram = 25;
    /**
     * Whatsapp*
     */
    public static final int UMSocialPlatformType_Whatsapp = 26;
    /**
     * 钉钉*
     */
    public static final int UMSocialPlatformType_DingDing = 27;
    /**
     * 有道云笔记*
     */
    public static final int UMSocialPlatformType_YouDaoNote = 28;
    /**
     * evernote *
     */
    public static final int UMSocialPlatformType_EverNote = 29;
    /**
     * googleplus*
     */
    public static final int UMSocialPlatformType_GooglePlus = 30;
    /**
     * pocket*
     */
    public static final int UMSocialPlatformType_Pocket = 31;
    /**
     * dropbox*
     */
    public static final int UMSocialPlatformType_DropBox = 32;
    /**
     * vk*
     */
    public static final int UMSocialPlatformType_VKontakte = 33;
    /**
     * facebookmessager    **
     */
    public static final int UMSocialPlatformType_FaceBookMessenger = 34;

    /**
     * Set in onCreateView and read in onActivityCreated, which the fragment lifecycle calls later,
     * so shareLayout already exists when the buttons are added.
     */
    private ShareDialogBinding mBinding;

    /**
     * Parallel arrays: the loop indexes shareTitle with shareIcon's length, so both must keep the
     * same length and order. Each title must also stay unique, because clicks are matched by label
     * text.
     */
    private final int[] shareIcon = new int[]{R.drawable.icon_fx_wx, R.drawable.icon_fx_pyq, R.drawable.icon_fx_qq, R.drawable.icon_fx_wb};
    private final String[] shareTitle = new String[]{"微信", "朋友圈", "QQ", "微博"};

    /**
     * Default share content; every path that starts a share first overwrites all four fields from
     * the stored record, so these values are replaced before anything is sent.
     */
    private String shareUrl = "http://app.share.example/app/activity/download/index.html";
    private String title = "无水速洗,绿色出行";
    private String desc = "洁车到家APP基于移动互联网的O2O上门无水洗车服务产品";
    private String imageUrl = "http://203.0.113.46:8080/imgs/shareConfig/febd3891-dbe7-494f-9e5a-374e92a72eb6.png";

    /**
     * Holds every pending lookup so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Package-private so its injector in this package can assign it; it must be set before the
     * first tap, since loadShareConfigById calls it directly.
     */
    @Inject
    ShareDao shareDao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied in onCreate, before the dialog is built, so the title bar is dropped and the
        // ShareDialog theme takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ShareDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels lookups still in flight, so a late result cannot call dismiss or show
        // a Toast on a destroyed fragment.
        disposable.dispose();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_share, container, false);
        // Hands this fragment to the binding so layout expressions can refer to it, for example to
        // call close.
        mBinding.setDialog(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets a tap outside the dialog cancel it.
        getDialog().setCanceledOnTouchOutside(true);
        // Clears earlier children first, so running this again on the same layout does not stack a
        // second row of buttons.
        mBinding.shareLayout.removeAllViews();
        // One params object is shared by all the TextViews; each has weight 1 with WRAP_CONTENT,
        // so they split the row's leftover width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup
                .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        for (int i = 0; i < shareIcon.length; i++) {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setTextColor(Color.parseColor("#333333"));
            text.setTextSize(14);
            text.setLayoutParams(params);
            text.setText(shareTitle[i]);
            Drawable top = ContextCompat.getDrawable(getContext(), shareIcon[i]);
            // setCompoundDrawables draws nothing without bounds, so the icon is first sized to its
            // minimum width and height.
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            text.setCompoundDrawables(null, top, null, null);
            text.setCompoundDrawablePadding(10);
            // share type ids: 1 WeChat friend, 2 WeChat moments, 4 QQ, 0 Weibo web link
            text.setOnClickListener(view -> {
                // The button is identified by its label, not its index. Tapping the second button
                // reads "朋友圈", which matches shareTitle[1] and requests type 2; shareToThirdPart
                // then routes type 2 to the WeChat moments channel.
                CharSequence s = ((TextView) view).getText();
                if (TextUtils.equals(shareTitle[0], s)) {
                    loadShareConfigById(1);
                } else if (TextUtils.equals(shareTitle[1], s)) {
                    loadShareConfigById(2);
                } else if (TextUtils.equals(shareTitle[2], s)) {
                    loadShareConfigById(4);
                } else if (TextUtils.equals(shareTitle[3], s)) {
                    loadShareConfigById(0);
                }
            });


            mBinding.shareLayout.addView(text);
        }
    }

    /**
     * 根据类别获取分享的url 标题等
     */
    private void loadShareConfigById(int shareType) {
        // The type is passed to findByType as a String. The query runs on an I/O thread and its
        // result is delivered on the main thread, because the handlers touch views, Toasts and
        // dismiss.
        disposable.add(shareDao.findByType(String.valueOf(shareType))
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(share -> {
                    // All four fields are written before shareToThirdPart reads them, and the
                    // dialog closes only after the share call has been made.
                    shareUrl = share.getUrl();
                    title = share.getTitle();
                    desc = share.getDescription();
                    imageUrl = share.getImg();
                    Log.d("share", "share :" + shareUrl + ", title:" + title + ",desc" + desc+",image:"+imageUrl);
                    shareToThirdPart(shareType);
                    dismiss();
                }, throwable -> {
                    // On failure nothing is shared and the dialog stays open, so the user can tap
                    // again to retry the lookup.
                    throwable.printStackTrace();
                    Toast.makeText(getContext(), "获取分享信息失败,请稍后重试", Toast.LENGTH_SHORT).show();
                })
        );
    }

    /**
     * 调用第三方分享
     */
    private void shareToThirdPart(int shareType) {
        // Any code other than 0, 1, 2 and 4 falls to default and shares nothing.
        switch (shareType) {
            case 0:

                ShareUtil.shareToWeibo(getContext(),shareUrl,title,imageUrl,desc);
                break;
            case 1:
                wechatShare(ShareUtil.ShareChannel.SHARE_WECHAT_FRIEND);

                break;
            case 2:
                wechatShare(ShareUtil.ShareChannel.SHARE_WECHAT_MOMENT);
                break;
            case 4:
                // QQ outcomes reach only the log, and only on error; cancel and completion produce
                // no reaction.
                ShareUtil.shareToQq(getContext(),ShareUtil.ShareChannel.SHARE_QQ,shareUrl,title,imageUrl,desc,new IUiListener(){

                    @Override
                    public void onError(UiError uiError) {
                        Log.i(TAG, "qq分享出错>>>" + uiError.errorCode + ":::" + uiError.errorMessage+"::"+uiError.errorDetail);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onComplete(Object o) {

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 微信第三方分享,返回调用情况
     */
    private void wechatShare(ShareUtil.ShareChannel channel) {
        // Of the callback events, only a missing or outdated WeChat app gives the user feedback,
        // as a Toast; start and completion are ignored.
        ShareUtil.shareToWeChat(getContext(), channel, shareUrl, title, imageUrl, desc, new ShareUtil.ShareCallback() {
            @Override
            public void shareStart() {

            }

            @Override
            public void shareComplete() {

            }

            @Override
            public void weChatAppNoInstall() {
                Toast.makeText(getContext(),"没有安装微信或者微信版本过低",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Public way to dismiss the dialog from outside the class, such as through the binding set in
     * onCreateView.
     */
    public void close() {
        dismiss();
    }

}
