/*
 * Shows a bottom-anchored payment dialog that lists the payment channels configured for one
 * position, lets the user pick a channel and runs the matching payment flow. The amount, position
 * and order id arrive as intent extras built by intentFor. The channel list comes from the
 * application's cached pay config, or is fetched through the view model when the cache has no
 * entry for the position. The confirm button sends a PayParams to the view model method for the
 * selected channel. The view model's state streams then drive the button, and its "Next" streams
 * hand server responses to the Alipay, WeChat, CCB or ABC SDK calls. Balance success, the CCB and
 * Alipay callbacks and the RxBus events each lead to showSuccessDialog.
 */
package com.fenvano.carwash.ui.pay;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import com.ccb.ccbnetpay.platform.Platform;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.CCBResp;
import com.fenvano.carwash.bean.PayInfo;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.AbcPayEvent;
import com.fenvano.carwash.event.PaySuccessEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.util.ListUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The injected factory is what getViewModel passes to ViewModelProviders, so it has to be in place
 * before onCreate asks for the view model.
 */
public class PayMethodDialogActivity extends AppCompatActivity
        implements InjectionMarker {

    /**
     * Extra keys written by intentFor and read back in onCreate; both sides use these constants,
     * so they stay in step only while both go through them.
     */
    private static final String EXTRA_MONEY = "com.lvhukuaixi.carwash.pay.money";
    private static final String EXTRA_POSITION = "com.lvhukuaixi.carwash.pay.position";
    private static final String EXTRA_ORDER_ID = "com.lvhukuaixi.carwash.pay.orderId";

    @Inject
    ViewModelProvider.Factory factory;

    private PayMethodDialogViewModel mViewModel;

    /**
     * Collects the RxBus subscriptions and the Alipay stream so that onDestroy can dispose of all
     * of them in one call.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    private LinearLayout payContainer;

    private Button confirmPayBtn;

    /**
     * money, position and orderId are copied from the intent in onCreate and go into every
     * PayParams. currentChannelType is the tag of the selected row: payContainer sets it to the
     * first channel, onItemClick changes it, and it stays null until a list is built.
     */
    private double money;
    private String position;
    private String orderId;
    private String currentChannelType;

    /**
     * Channel list for the current position, looked up in the application cache; it stays null
     * until the cache or a freshly fetched config has an entry.
     */
    private PayInfo payInfo;

    public static Intent intentFor(Context context, double money, String position,String orderId){
        Intent intent = new Intent(context, PayMethodDialogActivity.class);
        intent.putExtra(EXTRA_MONEY, money);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    /**
     * ViewModelProviders scopes the instance to this activity, so repeated calls and recreated
     * activities get the same view model and its state streams.
     */
    private PayMethodDialogViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(PayMethodDialogViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before initView, because initView may call getPayConfig on it.
        mViewModel = getViewModel();

        // A missing amount extra becomes 0.0 rather than failing.
        money = getIntent().getDoubleExtra(EXTRA_MONEY, 0.0);
        position = getIntent().getStringExtra(EXTRA_POSITION);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // The layout must be set before initEvent and initView, since both look up views by id.
        setContentView(R.layout.activity_pay_method_dialog);

        initEvent();

        initView();

        // Rewrites the label of the last row when balance payment is allowed, because payContainer
        // always appends the balance row after the channels. For example, an avaiMoney of 12.5
        // shows "余额支付（剩余￥12.50)".
        mViewModel.userInfo().observe(this, userInfo -> {
            if (userInfo != null) {
                if (payInfo != null && "1".equals(payInfo.getCanUseBalance())) {
                    TextView balanceTv
                            = payContainer.getChildAt(payContainer.getChildCount() - 1)
                            .findViewById(R.id.nameTv);
                    balanceTv.setText(String.format(Locale.CHINA, "余额支付（剩余￥%.2f)", userInfo.getAvaiMoney()));
                }
            }
        });

        // Balance payment has its own handler, which can show success directly; the third-party
        // states below only update the button or report failures.
        mViewModel.balancePayState().observe(this, this::balancePayCallback);
        mViewModel.wechatPayState().observe(this, this::thirdPayState);
        mViewModel.abcPayState().observe(this, this::thirdPayState);

        // The "Next" streams carry the server's prepared payment data, and each observer hands it
        // to the SDK for that channel.
        mViewModel.abcPayNext().observe(this, this::abcPay);
        mViewModel.ccbPayState().observe(this, this::thirdPayState);
        mViewModel.ccbPayNext().observe(this, this::ccbPay);
        mViewModel.wechatPayNext().observe(this, this::wechatPay);
        mViewModel.alipayNext().observe(this, this::alipay);
        mViewModel.updateUserInfo().observe(this, resource -> {
        });
        mViewModel.alipayState().observe(this, this::thirdPayState);

        // Answers the getPayConfig call from initView: the config is stored in the application
        // first, so the same lookup by position now finds an entry and the list can be built.
        mViewModel.payConfig().observe(this, config -> {
            if (config != null) {
                ((MyApplication) getApplication()).setPayConfig(config);
                payInfo = ((MyApplication) getApplication()).getPayInfoByPosition(position);
                payContainer(payInfo);
            }
        });

        // Any BaseResp posted on the bus with errCode 0 counts as success; every other code is
        // dropped without a message.
        disposable.add(RxBus.getInstance().toObservable(BaseResp.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    //回調
                    if (baseResp.errCode == 0) {
                        showSuccessDialog();
                    }
                }));

        // Every AbcPayEvent counts as success; its contents are not checked.
        disposable.add(RxBus.getInstance().toObservable(AbcPayEvent.class)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(AbcEvent -> {
                    //回調
                    showSuccessDialog();
                }));
    }


    /**
     * Builds a CCB pay platform from the server-supplied params and starts payment. The listener
     * treats a SUCCESS value of "Y" as paid and otherwise shows ERRORMSG; onFailed shows the SDK
     * message with a prefix.
     */
    private void ccbPay(CCBResp ccbResp) {

        com.ccb.ccbnetpay.platform.CcbPayPlatform build =
                new com.ccb.ccbnetpay.platform.CcbPayPlatform.Builder()
                        .setActivity(this)//调用建行接口上下文
                        .setListener(new com.ccb.ccbnetpay.message.CcbPayResultListener() {
                            @Override
                            public void onSuccess(Map<String, String> map) {
                                //调用成功
                                timber.log.Timber.d("接口请求成功: %s", map.toString());

                                // The success callback alone is not enough: the result map decides
                                // whether the payment really went through.
                                if ("Y".equals(map.get("SUCCESS"))) {
                                    showSuccessDialog();
                                } else {
                                    ToastUtils.showSnackbar(map.get("ERRORMSG"), PayMethodDialogActivity.this);
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                ToastUtils.showSnackbar("支付失败：" + msg, PayMethodDialogActivity.this);
                            }
                        })//接口请求结果回调
                        .setParams(ccbResp.getParams())//接口请求参数
                        .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)//调用建行支付服务的服务码取值
                        .build();
        build.pay();

    }

    /**
     * Starts the ABC mobile banking app only when the library reports it as available; otherwise a
     * snackbar explains why nothing happens.
     */
    private void abcPay(AbcResp resp) {
        if (com.example.caller.BankABCCaller.isBankABCAvaiable(this)) {
            String appId = getApplicationContext().getPackageName();
            // The entry activity name is derived from this app's package: a package "a.b" gives
            // "a.b.abcapi.AbcEntryActivity".
            String entryActivityName = appId + ".abcapi.AbcEntryActivity";
            timber.log.Timber.d("abc start ,%s,%s,%s,%s", appId, entryActivityName, resp.getMethod(), resp.getTokenId());
            com.example.caller.BankABCCaller.startBankABC(this, // 上下文
                    appId,  // 应用包名
                    entryActivityName,  // 商家应用工程中的入口Activity
                    resp.getMethod(), // 商家服务器返回
                    resp.getTokenId());      // 商家服务器返回的TokenId
        } else {
            ToastUtils.showSnackbar("没安装农行掌银，或已安装农行掌银版本不支持", this);
        }
    }

    /**
     * Runs the Alipay payV2 call on the io scheduler and moves the result to the main thread for
     * the UI. Status "9000" shows success and "6001" is ignored silently. Any other status shows
     * the raw result with its code, and an exception shows its message.
     */
    private void alipay(AlipayResp alipayResp) {
        disposable.add(io.reactivex.Flowable.just(alipayResp)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(alipayResponse -> {
                    com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(this);
                    Map<String, String> result = alipay.payV2(alipayResp.getBody(), true);
                    return new PayResult(result);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(payResult -> {
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showSuccessDialog();
                    } else if (!TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showSnackbar("支付失败！" + payResult.getResult() + "错误代码：" + resultStatus, this);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showSnackbar(throwable.getMessage(), this);
                }));
    }

    /**
     * Sends a WeChat PayReq filled from the server response, after checking that the client is
     * installed. The outcome is handled only by the BaseResp subscription in onCreate.
     */
    private void wechatPay(WechatPayResp wechatPayResp) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.showSnackbar("您还未安装微信客户端", this);
            return;
        }
        PayReq request = new PayReq();
        //应用id
        request.appId = wechatPayResp.getAppid();
        //商户号
        request.partnerId = wechatPayResp.getMch_id();
        //这里面的信息也都是服务器返回的
        request.prepayId = wechatPayResp.getPrepay_id();
        //扩展字段
        request.packageValue = "Sign=WXPay";
        //随机字符串
        request.nonceStr = wechatPayResp.getNonce_str();
        //时间戳
        request.timeStamp = wechatPayResp.getTimestamp();
        request.sign = wechatPayResp.getSign();
        msgApi.sendReq(request);
    }

    /**
     * While the status is RUNNING the button is disabled and shows a waiting text; any other
     * status re-enables it as "重新支付". Only FAILED shows a message; the success screen for these
     * channels comes from SDK callbacks or bus events.
     */
    private void thirdPayState(OperationResult state) {

        confirmPayBtn.setText(state.getStatus() == OperationResult.Status2.RUNNING
                ? "支付中,请稍后..." : "重新支付");
        confirmPayBtn.setEnabled(state.getStatus() != OperationResult.Status2.RUNNING);

        switch (state.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(state.getMessage(), this);
                break;
        }
    }

    /**
     * Handles every balance-pay state. The user refresh runs on each delivery, including RUNNING,
     * so the balance shown by the userInfo observer is refetched after each change.
     */
    private void balancePayCallback(OperationResult state) {

        mViewModel.updateUser(PreferenceUtils.getString(this, "token"));

        confirmPayBtn.setText(state.getStatus() == OperationResult.Status2.RUNNING
                ? "支付中,请稍后..." : "重新支付");
        confirmPayBtn.setEnabled(state.getStatus() != OperationResult.Status2.RUNNING);

        switch (state.getStatus()) {
            case SUCCESS:
                showSuccessDialog();
                break;
            case FAILED:
                ToastUtils.showSnackbar(state.getMessage(), this);
                break;
        }
    }

    /**
     * Marks the activity result OK, posts a PaySuccessEvent and shows a dialog. "返回" finishes the
     * activity, while "继续" only closes the dialog. For position "1" the user info is refreshed
     * first.
     */
    private void showSuccessDialog() {
        if (position.equals("1")) {
            mViewModel.updateUser(PreferenceUtils.getString(this, "token"));
        }

        setResult(Activity.RESULT_OK);

        //Post支付成功
        RxBus.getInstance().post(new PaySuccessEvent("pay success"));
        new CommonDialog(this)
                .setDialogType(1)
                .setTitleText(payInfo == null ? "已支付成功！" : payInfo.getName() + " 已支付成功！")
                .setPositiveText("返回")
                .setNegativeText("继续")
                .setCommonListener((dialog, confirm) -> {
                    if (confirm) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * 初始化UI
     */
    private void initView() {
        // Formats the amount to two decimals, e.g. 9.5 becomes "￥9.50".
        TextView moneyTv = findViewById(R.id.moneyTv);
        moneyTv.setText(String.format(Locale.CHINA, "￥%.2f", money));
        // When the cache has no entry, getPayConfig is requested, and the list is built later by
        // the payConfig observer instead of here.
        payInfo = ((MyApplication) getApplication()).getPayInfoByPosition(position);
        if (payInfo == null) {
            mViewModel.getPayConfig("getAgain");
        } else {
            payContainer(payInfo);
        }
    }

    /**
     * Rebuilds the channel rows from scratch, which removeAllViews makes possible, so a second
     * config delivery does not add duplicate rows. With no channels it returns early, so the
     * balance row is not added either. The first channel starts selected.
     */
    private void payContainer(PayInfo payInfo) {
        if (payInfo == null || ListUtils.isEmpty(payInfo.getList())) {
            return;
        }

        payContainer = findViewById(R.id.payContainer);
        payContainer.removeAllViews();

        for (int i = 0; i < payInfo.getList().size(); i++) {

            PayInfo.PayChannel channel = payInfo.getList().get(i);
            View item = getLayoutInflater().inflate(R.layout.item_pay_method, payContainer, false);

            // The tag holds the channel type that onItemClick copies into currentChannelType.
            item.setTag(channel.getChannelType());
            ((ImageView) item.findViewById(R.id.iconIv)).setImageResource(getIconByChannelType(channel.getChannelType()));
            ((TextView) item.findViewById(R.id.nameTv)).setText(channel.getName());
            ImageView selectIv = item.findViewById(R.id.selectIv);
            selectIv.setImageResource(i == 0 ? R.drawable.btn_selected : R.drawable.btn_default);
            if (i == 0) this.currentChannelType = channel.getChannelType();

            item.setOnClickListener(this::onItemClick);

            payContainer.addView(item);
        }

        // The balance row is added last with tag "0" and is never preselected; the userInfo
        // observer depends on this position.
        if ("1".equals(payInfo.getCanUseBalance())) {
            View item = getLayoutInflater().inflate(R.layout.item_pay_method, payContainer, false);
            item.setTag("0");
            ((ImageView) item.findViewById(R.id.iconIv)).setImageResource(getIconByChannelType("0"));
            TextView nameTv = item.findViewById(R.id.nameTv);
            ImageView selectIv = item.findViewById(R.id.selectIv);
            selectIv.setImageResource(R.drawable.btn_default);
            nameTv.setText("余额支付");
            item.setOnClickListener(this::onItemClick);
            payContainer.addView(item);
        }
    }

    /**
     * Clears the mark on every ConstraintLayout child and marks the clicked row. Children of any
     * other type are skipped, so rows whose root is not a ConstraintLayout would not be reset.
     */
    private void onItemClick(View view) {
        for (int i = 0; i < payContainer.getChildCount(); i++) {
            View child = payContainer.getChildAt(i);
            if (!(child instanceof ConstraintLayout)) continue;

            ImageView selectIv = child.findViewById(R.id.selectIv);
            selectIv.setImageResource(R.drawable.btn_default);
        }
        ImageView parent = view.findViewById(R.id.selectIv);
        parent.setImageResource(R.drawable.btn_selected);
        // The selection is read from the tag, so what the confirm button sends follows the row's
        // tag and not its label.
        currentChannelType = ((String) view.getTag());
    }


    /**
     * Maps a channel type to its icon: "2" Alipay, "1" WeChat, "0" balance, "13" CCB and "11" ABC.
     * Unknown types fall back to pay_default.
     */
    private int getIconByChannelType(String channelType) {
        int iconId = R.drawable.pay_default;
        switch (channelType) {
            case "2":
                iconId = R.drawable.pay_icon_zfb;
                break;
            case "1":
                iconId = R.drawable.pay_icon_wx;
                break;
            case "0":
                iconId = R.drawable.pay_icon_ye;
                break;
            case "13":
                iconId = R.drawable.ic_ccb;
                break;
            case "11":
                iconId = R.drawable.ic_abc_pay;
                break;
            default:
                break;
        }
        return iconId;
    }

    /**
     * 初始化UI交互
     */
    private void initEvent() {
        findViewById(R.id.action_close_iv).setOnClickListener(v -> finish());

        confirmPayBtn = findViewById(R.id.payConfirmBt);
        confirmPayBtn.setOnClickListener(view -> {
            // The position string is parsed to an int for PayParams, so it has to hold digits.
            PayMethodDialogViewModel.PayParams params = new PayMethodDialogViewModel.PayParams(orderId, money, Integer.parseInt(position));
            // A null selection becomes "", which ends in the "unsupported method" snackbar.
            switch (currentChannelType == null ? "" : currentChannelType) {
                case "1":
                    mViewModel.wechatPay(params);
                    break;
                case "0":
                    //充值时不能用余额支付
                    if ("1".equals(position)) {
                        ToastUtils.showSnackbar("充值余额无法使用余额进行支付！", this);
                    } else {
                        mViewModel.balancePay(params);
                    }
                    break;
                case "13":
                    mViewModel.ccbPay(params);
                    break;
                case "2":
                    mViewModel.alipay(params);
                    break;
                case "11":
                    mViewModel.abcPay(params);
                    break;
                default:
                    ToastUtils.showSnackbar("暂不支持该支付方式，请更新到最新版后重试", this);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pins the window to the bottom of the screen so the activity looks like a bottom sheet;
        // this runs once the decor view is attached and has layout params.
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) decorView.getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        getWindowManager().updateViewLayout(decorView, params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops bus events and the in-flight Alipay stream from calling back into a
        // destroyed activity.
        disposable.dispose();
    }
}
