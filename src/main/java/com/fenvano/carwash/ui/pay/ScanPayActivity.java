/*
 * Screen for paying a scanned order. It reads a ScanPay from its intent and shows a
 * PayMethodDialog; the method the user picks is turned into PayParams and sent to the matching
 * ScanPayViewModel pipeline. When a channel returns payment data, the activity launches that
 * channel's client. Four events all end in showSuccessTips, which sets RESULT_OK and closes the
 * screen: a successful balance status, Alipay status "9000", a WeChat BaseResp with ERR_OK on
 * RxBus, or any AbcPayEvent on RxBus.
 */
package com.fenvano.carwash.ui.pay;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.ScanPay;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.AbcPayEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.PayMethodDialog;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

public class ScanPayActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    private static final String EXTRA_SCAN_PAY = "scanPay";

    /**
     * Puts the ScanPay under EXTRA_SCAN_PAY; onCreate reads it back with getSerializableExtra
     * under the same key.
     */
    public static Intent intentFor(Context context, ScanPay pay) {
        Intent intent = new Intent(context, ScanPayActivity.class);
        intent.putExtra(EXTRA_SCAN_PAY, pay);
        return intent;
    }

    /**
     * Assigned by ScanPayActivity_MembersInjector; getViewModel reads it, so injection has to
     * happen before onCreate reaches that call.
     */
    @Inject
    ViewModelProvider.Factory factory;
    private ScanPayViewModel mViewModel;

    /**
     * Holds the RxBus subscriptions and the Alipay chain started by this activity.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private ScanPay pay;

    private ScanPayViewModel getViewModel() {
        return ViewModelProviders.of(this,factory).get(ScanPayViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pay = (ScanPay) getIntent().getSerializableExtra(EXTRA_SCAN_PAY);

        mViewModel = getViewModel();

        // WeChat and ABC statuses share thirdPayState, which reacts only to FAILED. Alipay status
        // is not observed here; its failures are reported inside alipay().
        mViewModel.balancePayState().observe(this, this::balancePayCallback);
        mViewModel.wechatPayState().observe(this, this::thirdPayState);
        mViewModel.abcPayState().observe(this, this::thirdPayState);

        mViewModel.wechatPayNext().observe(this, this::wechatPay);
        mViewModel.alipayNext().observe(this, this::alipay);
        mViewModel.abcPayNext().observe(this, this::abcPay);

        // Only a BaseResp whose errCode is ERR_OK counts as success; any other code is ignored and
        // the screen stays open.
        disposable.add(RxBus.getInstance().toObservable(BaseResp.class).observeOn(AndroidSchedulers.mainThread()).subscribe((baseResp -> {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                showSuccessTips();
            }
        })));

        // Any AbcPayEvent counts as success; its content is not inspected.
        disposable.add(RxBus.getInstance().toObservable(AbcPayEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe((baseResp -> {
            showSuccessTips();
        })));

        PayMethodDialog dialog = pay != null ? PayMethodDialog.newInstance(pay.getMoney(), 0) : null;

        if (pay != null) {
            // Balance pay is offered only when getBalance() returns exactly "1"; a null value
            // yields false.
            dialog.setHasBalancePay("1".equals(pay.getBalance()));

            // confirmPay receives the method string chosen in the dialog; the second callback does
            // nothing.
            dialog.showNow(getSupportFragmentManager(), this::confirmPay, () -> {

            });
        }

        // Keeps the balance shown in the dialog in step with each UserInfo the repository emits.
        mViewModel.userInfo().observe(this, (userInfo -> {
            if (userInfo != null) {
                if (dialog != null) {
                    dialog.updateBalance(userInfo.getAvaiMoney());
                }
            }
        }));
        mViewModel.updateUser(PreferenceUtils.getString(this, "token"));

    }

    private void abcPay(AbcResp resp) {
        if (com.example.caller.BankABCCaller.isBankABCAvaiable(this)) {
            final String mPkgName = getApplicationContext().getPackageName();
            // The entry activity name is built from this app's package name; for example, the
            // package "a.b" gives "a.b.abcapi.AbcEntryActivity".
            final String mEntryActivityName = mPkgName + ".abcapi.AbcEntryActivity";
            timber.log.Timber.d("abc start ,%s,%s,%s,%s", mPkgName, mEntryActivityName, resp.getMethod(),resp.getTokenId());
            com.example.caller.BankABCCaller.startBankABC(this, mPkgName, mEntryActivityName, resp.getMethod(),resp.getTokenId());
        } else {
            // Shown when the check in the if returns false; the message says the ABC mobile bank
            // app is missing or its installed version is not supported.
            ToastUtils.showSnackbar("没安装农行掌银，或已安装农行掌银版本不支持", this);
        }
    }

    private void alipay(AlipayResp alipayResp) {
        disposable.add(io.reactivex.Flowable.just(alipayResp)
                .subscribeOn(Schedulers.io())
                .map((Function<AlipayResp, PayResult>) it -> {

                    // The Alipay call runs inside this function, and its returned map is wrapped
                    // in a PayResult for the status check.
                    PayTask alipay = new PayTask(this);

                    Map<String, String> result = alipay.payV2(alipayResp.getBody(), true);
                    return new PayResult(result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PayResult>) payResult -> {
                    // "9000" ends in success. "6001" shows nothing. Any other status shows a
                    // snackbar with the result text and the status code.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showSuccessTips();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (!TextUtils.equals(payResult.getResultStatus(), "6001")) {
                            ToastUtils.showSnackbar("支付失败！" + payResult.getResult() + "错误代码：" + payResult.getResultStatus(), this);
                        }
                    }
                }, (Consumer<Throwable>) error -> {
                    error.printStackTrace();
                    ToastUtils.showSnackbar(error.getMessage(), this);
                }));
    }

    private void showSuccessTips() {
        // setResult comes before finish so that the caller receives RESULT_OK.
        setResult(RESULT_OK);
        Toast.makeText(this, "打赏成功!感谢您对示例应用的支持~", Toast.LENGTH_SHORT).show();

        finish();
    }

    private void wechatPay(WechatPayResp wechatPayResp) {

        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // If WeChat is not installed, a snackbar is shown and no request is sent.
        boolean isPaySupported = msgApi.isWXAppInstalled();
        if (!isPaySupported) {
            ToastUtils.showSnackbar("您还未安装微信客户端", this);
            return;
        }

        PayReq request = new PayReq();

        request.appId = wechatPayResp.getAppid();
        // Each PayReq field is copied from the server response: partnerId comes from mch_id and
        // prepayId from prepay_id, while packageValue is always the constant "Sign=WXPay".
        request.partnerId = wechatPayResp.getMch_id();
        request.prepayId = wechatPayResp.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatPayResp.getNonce_str();
        request.timeStamp = wechatPayResp.getTimestamp();
        request.sign = wechatPayResp.getSign();

        // The outcome comes back later as the BaseResp that the RxBus subscription in onCreate
        // handles.
        msgApi.sendReq(request);
    }

    private void thirdPayState(OperationResult result) {
        switch (result.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(result.getMessage(), this);
                break;
            default:
                break;
        }
    }

    private void balancePayCallback(OperationResult result) {
        // Runs for every status, including ones other than SUCCESS and FAILED. It asks the view
        // model to reload the user with the stored "token" preference.
        mViewModel.updateUser(PreferenceUtils.getString(this, "token"));
        switch (result.getStatus()) {
            case SUCCESS:
                showSuccessTips();
                break;
            case FAILED:
                ToastUtils.showSnackbar(result.getMessage(), this);
                break;
            default:
                break;
        }
    }

    private void confirmPay(String payMethod) {
        // Without a ScanPay from the intent, a tap does nothing.
        if (pay == null) {
            return;
        }

        // Integer.parseInt throws NumberFormatException when getPayType() is not a plain integer,
        // and the tap then fails before any pipeline is triggered.
        ScanPayViewModel.PayParams params = new ScanPayViewModel.PayParams(pay.getOrderId(), pay.getMoney(), Integer.parseInt(pay.getPayType()));

        // Only these four strings start a payment; any other method string falls through to
        // default and is ignored.
        switch (payMethod) {
            case "balancePay":
                mViewModel.balancePay(params);
                break;
            case "wechatPay":
                mViewModel.wechatPay(params);
                break;
            case "alipay":
                mViewModel.alipay(params);
                break;
            case "abcpay":
                mViewModel.abcPay(params);
                break;
            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_scan_pay);
    }

    @Override
    public int getToolbarTitle() {
        return R.string._scan_pay;
    }
}
