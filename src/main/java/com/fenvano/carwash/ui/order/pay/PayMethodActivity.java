/*
 * Shows the payment screen for a pending order: it reads the order from the launching Intent,
 * fills an order card and a countdown, and lists pay channels from pay info cached on the
 * application or from a config fetched through PayMethodViewModel. The channel string in
 * currentChannelType decides which view-model call pay() makes. The view model answers through
 * LiveData that either updates the pay button or hands back a response used to launch a WeChat,
 * Alipay, ABC or CCB payment. Success from any route, including RxBus events observed in onCreate,
 * ends in showSuccessDialog. The views bound in initView must exist before onCreate builds the
 * channel list.
 */
package com.fenvano.carwash.ui.order.pay;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.ccb.ccbnetpay.platform.Platform;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.CCBResp;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.bean.PayInfo;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.AbcPayEvent;
import com.fenvano.carwash.event.PaySuccessReturnEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.LeftTimeLayout;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;
import com.fenvano.carwash.util.DelayHandler;
import com.fenvano.carwash.image.GlideHelper;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class PayMethodActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    /**
     * Intent extra keys written by intentFor and read back in initView.
     */
    private static final String EXTRA_FLAG = "flag";

    private static final String EXTRA_PAY_BEAN = "payBean";

    private PayMethodViewModel mViewModel;

    /**
     * Runs the once-per-second countdown in timeTask; its callbacks are removed when the countdown
     * ends and in onDestroy.
     */
    private DelayHandler handler = new DelayHandler();
    /**
     * Holds the RxBus subscriptions and the Alipay stream so that onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Seconds left before the order lapses; initTimeLeft recomputes it from the order's creation
     * time, so the 30-minute start value only holds until then.
     */
    private long timeCount = 30 * 60;

    private LeftTimeLayout leftTimeLayout;

    private LinearLayout payContainer;
    private Button confirmPayBtn;

    private ImageView spanIv;
    private ImageView balanceSelectedIv;

    /**
     * Channel type of the current selection, matched as a string in pay(). It stays null until
     * initOrderInfoCard or payContainer picks a default.
     */
    private String currentChannelType;

    private PayBean payBean;
    /**
     * FLAG_RESERVE or FLAG_DETAIL; only FLAG_RESERVE makes onBackPressed open the order detail
     * screen.
     */
    private int flag;

    private PayInfo payInfo;

    /**
     * Read from preferences in initView, with "balancePay" used when the stored value is missing
     * or empty.
     */
    private String payMethod;

    public static final int FLAG_RESERVE = 0;
    public static final int FLAG_DETAIL = 1;

    /**
     * Filled by PayMethodActivity_MembersInjector; getViewModel reads it, so it must be set before
     * onCreate runs.
     */
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Uses FLAG_RESERVE, so pressing back on the opened screen leads to the order detail.
     */
    public static Intent intentFor(Context context, PayBean bean) {
        return intentFor(context, bean, FLAG_RESERVE);
    }

    public static Intent intentFor(Context context, PayBean bean, int flag) {
        Intent intent = new Intent(context, PayMethodActivity.class);
        // Read back with getSerializableExtra in initView, so the bean travels as a Serializable.
        intent.putExtra(EXTRA_PAY_BEAN, bean);
        intent.putExtra(EXTRA_FLAG, flag);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        mViewModel = getViewModel();

        mViewModel.userInfo().observe(this, info -> {

        });

        // Balance payments have their own handler because only they report SUCCESS through
        // LiveData. The third-party state streams only drive the button and the failure toasts;
        // their success is detected from the launched SDK.
        mViewModel.balancePayState().observe(this, this::balancePayCallback);
        mViewModel.wechatPayState().observe(this, this::thirdPayState);
        mViewModel.abcPayState().observe(this, this::thirdPayState);
        mViewModel.ccbPayState().observe(this, this::thirdPayState);

        // These emit the server's pay-order responses; each handler launches the matching SDK with
        // that data.
        mViewModel.ccbPayNext().observe(this, this::ccbPay);
        mViewModel.abcPayNext().observe(this, this::abcPay);

        mViewModel.wechatPayNext().observe(this, this::wechatPay);
        mViewModel.alipayNext().observe(this, this::alipay);

        mViewModel.updateUserInfo().observe(this, updateUserResp -> {

        });

        mViewModel.alipayState().observe(this, this::thirdPayState);

        // Fetched config is stored on the application so a later lookup finds it cached, and the
        // channel list is then rebuilt from it.
        mViewModel.payConfig().observe(this, payConfig -> {
            if (payConfig != null) {
                ((MyApplication) getApplication()).setPayConfig(payConfig);
                payInfo = ((MyApplication) getApplication()).getPayInfoByPosition("2");
                payContainer(payInfo);
            }
        });

        // Handles any BaseResp posted on RxBus, the WeChat SDK response type. Only errCode 0
        // counts as success; other codes are ignored here.
        disposable.add(RxBus.getDefault().toObservable(BaseResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    if (aBoolean.errCode == 0) {
                        showSuccessDialog();
                    }
        }));

        // Any AbcPayEvent on RxBus is treated as a completed ABC payment.
        disposable.add(RxBus.getDefault().toObservable(AbcPayEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    showSuccessDialog();
                }));

        // Cached pay info is used at once when present; otherwise getPayConfig is requested, and
        // the payConfig observer above fills the list when the config arrives.
        payInfo = ((MyApplication) getApplication()).getPayInfoByPosition("2");
        if (payInfo == null) {
            mViewModel.getPayConfig("getAgain");
        } else {
            payContainer(payInfo);
        }
    }

    /**
     * When true the whole channel list is shown; when false it is clipped to 160dp and the expand
     * arrow stays visible.
     */
    private boolean span = false;

    /**
     * Once the list is expanded the arrow is hidden, which leaves no control to collapse it. The
     * collapsed height applies only while span is false, as on the first call from initView.
     */
    private void updateSpan() {
        ViewGroup.LayoutParams params = payContainer.getLayoutParams();
        int defHeight = StringUtils.dpToPx(this, 160);
        params.height = span ? ViewGroup.LayoutParams.WRAP_CONTENT : defHeight;
        payContainer.setLayoutParams(params);
        if (span) {
            spanIv.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the ABC banking app with this app's package name and an entry activity class under
     * .abcapi, passing the server's method and token. Completion arrives later as an AbcPayEvent.
     */
    private void abcPay(AbcResp resp) {
        if (com.example.caller.BankABCCaller.isBankABCAvaiable(this)) {
            String pkgName = getApplicationContext().getPackageName();
            String clsName = pkgName + ".abcapi.AbcEntryActivity";
            timber.log.Timber.d("abc start ,%s,%s,%s", pkgName, clsName, resp.getMethod());
            com.example.caller.BankABCCaller.startBankABC(this, pkgName, clsName, resp.getMethod(), resp.getTokenId());
        } else {
            ToastUtils.show("没安装农行掌银，或已安装农行掌银版本不支持", this);
        }
    }

    /**
     * Builds a CCB pay platform that may pay through the app or an H5 page. A "Y" under SUCCESS in
     * the result map counts as success; any other value shows ERRORMSG.
     */
    private void ccbPay(CCBResp resp) {
        new com.ccb.ccbnetpay.platform.CcbPayPlatform.Builder()
                .setActivity(this)//上下文信息
                .setParams(resp.getParams())//请求参数
                .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)//设置支付控件
                .setListener(new com.ccb.ccbnetpay.message.CcbPayResultListener() {//设置请求回调

                    @Override
                    public void onSuccess(Map<String, String> map) {
                        timber.log.Timber.d("接口请求成功: %s", map.toString());
                        if ("Y".equals(map.get("SUCCESS"))) {
                            showSuccessDialog();
                        } else {
                            ToastUtils.show(map.get("ERRORMSG"), PayMethodActivity.this);
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        ToastUtils.show("支付失败：" + s, PayMethodActivity.this);
                    }
                }).build()
                .pay();

    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and only the
     * result handling goes back to the main thread.
     */
    private void alipay(AlipayResp resp) {

        disposable.add(io.reactivex.Flowable.just(resp)
                .subscribeOn(Schedulers.io())
                .map(alipayResp -> {
                    final com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(PayMethodActivity.this);
                    Map<String, String> result = alipay.payV2(resp.getBody(), true);
                    return new PayResult(result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payResult -> {
                    // Status 9000 means success. Status 6001 passes with no message, and any other
                    // status shows the result text together with its code.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showSuccessDialog();
                    } else {
                        if (!TextUtils.equals(payResult.getResultStatus(), "6001")) {
                            ToastUtils.show("支付失败！" + payResult.getResult() + "错误代码：" +
                                    payResult.getResultStatus(), PayMethodActivity.this
                            );
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.show(throwable.getMessage(), PayMethodActivity.this);
                }));
    }

    /**
     * Returns early with a toast when WeChat is not installed. Otherwise it copies the
     * server-signed fields into a PayReq and sends it. Success is picked up only by the BaseResp
     * subscription in onCreate.
     */
    private void wechatPay(WechatPayResp resp) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端", PayMethodActivity.this);
            return;
        }

        PayReq payReq = new PayReq();
        payReq.appId = resp.getAppid();
        payReq.partnerId = resp.getMch_id();
        payReq.prepayId = resp.getPrepay_id();
        // Fixed value, not taken from the response.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = resp.getNonce_str();
        payReq.timeStamp = resp.getTimestamp();
        payReq.sign = resp.getSign();

        api.sendReq(payReq);
    }

    /**
     * While RUNNING the button is disabled and shows a payment-in-progress label. Any other status
     * enables it again with a retry label, and FAILED also shows the message.
     */
    private void thirdPayState(OperationResult result) {
        confirmPayBtn.setText(result.getStatus() == OperationResult.Status.RUNNING ? "支付中,请稍后..." : "重新支付");
        confirmPayBtn.setEnabled(result.getStatus() != OperationResult.Status.RUNNING);

        switch (result.getStatus()) {
            case FAILED:
                ToastUtils.show(result.getMessage(), PayMethodActivity.this);
                break;
        }
    }

    /**
     * Requests a user refresh with the saved token on every state change, RUNNING included, then
     * updates the button as thirdPayState does. SUCCESS also opens the success dialog.
     */
    private void balancePayCallback(OperationResult result) {
        String token = PreferenceUtils.getString(this, "token");
        mViewModel.updateUser(token);
        confirmPayBtn.setText(result.getStatus() == OperationResult.Status.RUNNING ? "支付中,请稍后..." : "重新支付");
        confirmPayBtn.setEnabled(result.getStatus() != OperationResult.Status.RUNNING);
        switch (result.getStatus()) {
            case SUCCESS:
                showSuccessDialog();
                break;
            case FAILED:
                ToastUtils.show(result.getMessage(), PayMethodActivity.this);
                break;
        }
    }

    /**
     * Shared end point for every success route. It does nothing once the activity is finishing, so
     * a late callback cannot show a dialog on a closing screen.
     */
    private void showSuccessDialog() {
        if (isFinishing()) return;
        // RESULT_OK is set before the dialog, so the caller sees success whichever button is
        // pressed.
        setResult(RESULT_OK);

        new CommonDialog(this).setTitleText(
                "您已支付成功，正在为您派单，请稍后"
        ).setDialogType(1).setNegativeText(
                "返回"
        ).setPositiveText(
                "查看订单"
        ).setCommonListener((dialog, which) -> {
            // Both buttons post PaySuccessReturnEvent; the positive one (which is true) also opens
            // the order detail before finishing.
            RxBus.getDefault().post(new PaySuccessReturnEvent("return"));
            if (which) {
                startActivity(OrderDetailActivity.intentFor(this, payBean.getAppointmentId()));
                finish();
            } else {
                finish();
            }
        }).show();
    }

    public PayMethodViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(PayMethodViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // From the reserve flow the user is sent to the order detail; with FLAG_DETAIL the screen
        // just closes.
        if (payBean != null && flag == FLAG_RESERVE) {
            startActivity(OrderDetailActivity.intentFor(this, payBean.getAppointmentId()));
        }
        finish();
    }

    @Override
    public void initView() {
        // If the extra is absent, payBean is null and the order card and timer are skipped.
        payBean = (PayBean) getIntent().getSerializableExtra(EXTRA_PAY_BEAN);
        flag = getIntent().getIntExtra(EXTRA_FLAG, FLAG_RESERVE);
        payMethod = PreferenceUtils.getString(this, "payMethod");
        if (TextUtils.isEmpty(payMethod)) {
            payMethod = "balancePay";
        }

        setContentView(R.layout.activity_pay_method);
        payContainer = (LinearLayout) findViewById(R.id.thirdPayContainer);
        spanIv = (ImageView) findViewById(R.id.spanIv);

        confirmPayBtn = (Button) findViewById(R.id.payBt);
        confirmPayBtn.setOnClickListener(view -> pay());
        if (payBean != null) {
            initOrderInfoCard();
            initTimeLeft();
        }
        spanIv.setOnClickListener(view -> {
            span = !span;
            updateSpan();
        });
        // Applies the collapsed 160dp height, since span starts false.
        updateSpan();
    }

    /**
     * A zero amount always goes through balancePay whatever channel is selected. For example, a
     * 0.00 order with WeChat selected still calls balancePay.
     */
    private void pay() {
        PayMethodViewModel.PayParams params = new PayMethodViewModel.PayParams(payBean.getOrderId(),
                payBean.getPayMoney(), Integer.parseInt("2"));
        if (payBean.getPayMoney() == 0) {
            mViewModel.balancePay(params);
            return;
        }

        // channel types: 0 balance, 1 WeChat, 2 Alipay, 11 ABC, 13 CCB
        switch (currentChannelType == null ? "" : currentChannelType) {
            case "0":
                mViewModel.balancePay(params);
                break;
            case "2":
                mViewModel.alipay(params);
                break;
            case "1":
                mViewModel.wechatPay(params);
                break;
            case "13":
                mViewModel.ccbPay(params);
                break;
            case "11":
                mViewModel.abcPay(params);
                break;
            default:
                ToastUtils.show("暂不支持该支付方式，请更新到最新版后重试", this);
        }
    }

    /**
     * Needs payBean and the views from initView. It returns with no change for null info or an
     * empty channel list.
     */
    private void payContainer(PayInfo info) {
        if (info == null || ListUtils.isEmpty(info.getList())) {
            return;
        }
        // Three or fewer channels are expanded at once. For example, two channels set span to true
        // and give a wrap-content height.
        if (info.getList().size() <= 3) {
            span = true;
            updateSpan();
        }

        // Old rows are removed first because this runs for the cached info and again when a fresh
        // config arrives.
        payContainer.removeAllViews();
        for (int i = 0; i < info.getList().size(); i++) {
            PayInfo.PayChannel channel = info.getList().get(i);
            View v = getLayoutInflater().inflate(R.layout.item_pay_method, payContainer, false);
            // The tag carries the channel type so that onItemClick can read it back.
            v.setTag(channel.getChannelType());
            ((ImageView) v.findViewById(R.id.iconIv)).setImageResource(getIconByChannelType(
                    channel.getChannelType()));

            ((TextView) v.findViewById(R.id.nameTv)).setText(channel.getName());

            ImageView select = (ImageView) v.findViewById(R.id.selectIv);

            // When the balance covers the amount, balance stays preselected and every row starts
            // unselected. Otherwise row 0 is selected and becomes the current channel. For
            // example, a balance of 10.00 against 30.00 selects row 0.
            if (payBean.getBalance() >= payBean.getPayMoney()) {
                select.setImageResource(R.drawable.btn_default);
            } else {
                select.setImageResource(i == 0 ? R.drawable.btn_selected : R.drawable.btn_default);
                if (i == 0) {
                    currentChannelType = channel.getChannelType();
                }
            }

            v.setOnClickListener(v1 -> onItemClick(v1));
            payContainer.addView(v);
        }
    }

    /**
     * Clears every indicator, marks the tapped row and stores its tag as the current channel.
     */
    private void onItemClick(View view) {
        resetSelected();
        ImageView select = (ImageView) view.findViewById(R.id.selectIv);
        select.setImageResource(R.drawable.btn_selected);
        currentChannelType = (String) view.getTag();
    }

    /**
     * Resets the balance indicator bound in initOrderInfoCard and the indicator of each
     * ConstraintLayout child. Children of any other type are left unchanged.
     */
    private void resetSelected() {
        balanceSelectedIv.setImageResource(R.drawable.btn_default);

        for (int i = 0; i < payContainer.getChildCount(); i++) {
            View view = payContainer.getChildAt(i);
            if (view instanceof ConstraintLayout) {
                ImageView select = (ImageView) view.findViewById(R.id.selectIv);
                select.setImageResource(R.drawable.btn_default);
            }
        }
    }

    /**
     * Uses the same channel codes as pay(); an unknown code gets a default icon.
     */
    private int getIconByChannelType(String channelType) {
        switch (channelType) {
            case "0":
                return R.drawable.pay_icon_ye;
            case "1":
                return R.drawable.pay_icon_wx;
            case "2":
                return R.drawable.pay_icon_zfb;
            case "13":
                return R.drawable.ic_ccb;
            case "11":
                return R.drawable.ic_abc_pay;
            default:
                return R.drawable.pay_default;
        }
    }

    /**
     * Remaining time is counted from the order's creation time in milliseconds. For example, an
     * order made 300 s ago gives 1800 - 300 = 1500, and the first tick one second later shows
     * 24:59. Pending callbacks are removed first so that repeated calls never run two countdowns.
     */
    private void initTimeLeft() {
        leftTimeLayout = (LeftTimeLayout) findViewById(R.id.time_lyt);
        leftTimeLayout.setStyle(1);
        leftTimeLayout.setFormatTime("30:00");
        timeCount = 30 * 60 - ((System.currentTimeMillis() - payBean.getCreateTime()) / 1000);
        handler.removeCallbacks(timeTask);
        handler.postDelayed(timeTask, 1000);
    }

    private Runnable timeTask = new Runnable() {

        @Override
        public void run() {
            // The count drops before the check, so a value of 1 or less ends the screen on the
            // first tick. That includes a negative value for an order older than 30 minutes.
            timeCount--;
            if (timeCount > 0) {
                long m = timeCount / 60;
                long s = timeCount % 60;
                // For example, 1499 gives 24 minutes and 59 seconds, shown as 24:59.
                String text = String.format(Locale.US, "%02d:%02d", m, s);
                leftTimeLayout.setFormatTime(text);
            } else {
                handler.removeCallbacks(this);

                Toast.makeText(PayMethodActivity.this,
                        "订单失效，请重新生成订单", Toast.LENGTH_LONG)
                        .show();
                finish();
                return;
            }
            // Reschedules only while time remains; the expiry branch returns before reaching this
            // line.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int getToolbarTitle() {
        return R.string.pay;
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that it cannot call finish or touch views after destruction, then
        // cancels the bus and Alipay subscriptions.
        handler.removeCallbacks(timeTask);
        disposable.clear();
        super.onDestroy();
    }

    /**
     * Binds the order card and sets the starting channel. A balance at least equal to the amount
     * preselects balance (type "0"); a smaller balance greys out the balance card.
     */
    private void initOrderInfoCard() {
        TextView priceTv = (TextView) findViewById(R.id.priceTv);
        TextView timeTv = (TextView) findViewById(R.id.timeTv);
        TextView addressTv = (TextView) findViewById(R.id.addressTv);
        TextView nameTv = (TextView) findViewById(R.id.contactTv);
        ImageView iconIv = (ImageView) findViewById(R.id.logoIv);
        balanceSelectedIv = (ImageView) findViewById(R.id.balancePreIv);

        GlideHelper.with(this)
                .load(payBean.getPayLogo())
                .circleCrop()
                .into(iconIv);

        // Two decimals; for example, an amount of 12.5 shows ￥12.50.
        priceTv.setText(String.format(Locale.CHINA, "￥%.2f", payBean.getPayMoney()));
        timeTv.setText(String.format(Locale.CHINA, "时间：%s", payBean.getTimeFormat()));
        addressTv.setText(String.format(Locale.CHINA, "地址：%s", payBean.getAddress()));
        // With no name only the phone is shown; otherwise the name and phone are separated by
        // three spaces.
        if (TextUtils.isEmpty(payBean.getName())) {
            nameTv.setText(payBean.getPhone());
        } else {
            nameTv.setText(String.format(Locale.CHINA, "%s   %s", payBean.getName(), payBean.getPhone()));
        }

        TextView balanceTv = (TextView) findViewById(R.id.balanceTv);
        balanceTv.setText(String.format(Locale.CHINA, "我的余额（剩余￥%.2f）", payBean.getBalance()));

        View balanceView = findViewById(R.id.balanceCard);

        if (payBean.getBalance() >= payBean.getPayMoney()) {
            currentChannelType = "0";
            resetSelected();
            balanceSelectedIv.setImageResource(R.drawable.btn_selected);
        } else {
            balanceView.setBackground(ContextCompat.getDrawable(this, R.drawable.shadow_disable));
        }

        // A tap selects the balance card only when the balance covers the amount; otherwise the
        // tap does nothing.
        balanceView.setOnClickListener(v -> {
            if (payBean.getBalance() >= payBean.getPayMoney()) {
                currentChannelType = "0";

                resetSelected();
                balanceSelectedIv.setImageResource(R.drawable.btn_selected);
            }
        });
    }

}
