/*
 * Shows one membership product loaded by id and runs its purchase: the submit button builds an
 * order, a created order opens a payment-method picker, and payment responses arriving on the
 * wechatPayNext, alipayNext and abcPayNext streams go to the matching client SDK. initView reads
 * the id and binds the views, and onCreate then connects every VipViewModel stream to a handler
 * and subscribes to RxBus payment events. Every success path reloads the product, sets RESULT_OK
 * and posts a VipChangeEvent, so both this screen and other subscribers see the new membership
 * state.
 */
package com.fenvano.carwash.ui.user.vip;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.VipItem;
import com.fenvano.carwash.bean.VipOrder;
import com.fenvano.carwash.bean.VipPromotion;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.AbcPayEvent;
import com.fenvano.carwash.event.VipChangeEvent;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.components.PictureViewActivity;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.ui.user.signup.LoginActivity;
import com.fenvano.carwash.ui.wallet.charge.ChargeViewModel;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Arrays;
import java.util.Map;

import javax.inject.Inject;

public class VipDetailActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    /**
     * Request code that pairs the payment-method picker started in orderCreated with the check in
     * onActivityResult.
     */
    private static final int PAY_REQUEST = 1;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private static final String EXTRA_VIP_ID = "vip.detail.id";
    /**
     * Product id read from the launching intent in initView. -1 means no id was given, and
     * onCreate then skips the first load.
     */
    private int id = -1;

    private VipViewModel mViewModel;

    @Inject
    ViewModelProvider.Factory factory;

    private NetworkStateLayout stateLayout;

    private VipRightListAdapter adapter;

    /**
     * Uses the injected factory, so factory must be set before onCreate calls this.
     * ViewModelProviders hands back the same VipViewModel for this activity across configuration
     * changes.
     */
    private VipViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(VipViewModel.class);
    }

    /**
     * Builds the launch intent. The id travels under EXTRA_VIP_ID and is read back in initView.
     */
    public static Intent intentFor(Context context, int id) {
        Intent i = new Intent(context, VipDetailActivity.class);
        i.putExtra(EXTRA_VIP_ID, id);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        mViewModel.vipDetails().observe(this, this::updateDetails);
        // stateLayout::bindToNetwork evaluates stateLayout at this line, and the load below reads
        // id, so initView must already have run. If stateLayout were still null, this method
        // reference would throw a NullPointerException.
        mViewModel.vipDetailsState().observe(this, stateLayout::bindToNetwork);
        mViewModel.vipCreatedOrder().observe(this, this::orderCreated);
        // The three payment-state streams share one handler, so the button text and enabled state
        // follow whichever channel reported last.
        mViewModel.wechatPayState().observe(this, this::thirdPayState);
        mViewModel.alipayState().observe(this, this::thirdPayState);
        mViewModel.abcState().observe(this,this::thirdPayState);
        mViewModel.wechatPayNext().observe(this, this::wechatPay);
        mViewModel.abcPayNext().observe(this, this::abcPay);
        mViewModel.alipayNext().observe(this, this::alipay);
        mViewModel.vipCreateState().observe(this, this::createdState);
        if (id != -1)
            mViewModel.getVipById(id);
        // Handles BaseResp results posted on RxBus. errCode 0 opens the success dialog, the
        // user-cancel code shows a cancel notice, and any other code is shown; for example, -1
        // produces text ending in "code, -1".
        mDisposable.add(RxBus.getInstance().toObservable(BaseResp.class)
                .subscribe(baseResp -> {
                    if (baseResp.errCode == 0) {
                        showSuccessDialog();
                    } else if(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                        ToastUtils.showSnackbar("用户取消支付", this);
                    } else {
                        ToastUtils.showSnackbar("支付失败：code, " + baseResp.errCode, this);
                    }
                }));
        // Any AbcPayEvent counts as a successful ABC payment. Its payload is not inspected.
        mDisposable.add(RxBus.getInstance().toObservable(AbcPayEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(abcPayEvent ->  showSuccessDialog()));
    }

    /**
     * When the check on this context passes, the method and token id from the response are passed
     * on unchanged, together with the package and entry activity names.
     */
    private void abcPay(AbcResp resp){
        if(com.example.caller.BankABCCaller.isBankABCAvaiable(this)) {
            String packageName = getApplicationContext().getPackageName();
            // The entry activity name is built from the running package, so package p.q gives
            // p.q.abcapi.AbcEntryActivity. It therefore follows the application id, not a fixed
            // string.
            String activityName = packageName + ".abcapi.AbcEntryActivity";

            timber.log.Timber.d("abc start ,%s,%s,%s,%s", packageName, activityName, resp.getMethod(), resp.getTokenId());
            com.example.caller.BankABCCaller.startBankABC(this, packageName, activityName,
                    resp.getMethod(), resp.getTokenId());
        } else {
            // Reached when the check fails. The one message covers both a missing bank app and an
            // unsupported version.
            ToastUtils.showSnackbar("没安装农行掌银，或已安装农行掌银版本不支持", this);
        }
    }

    /**
     * The order-creation state drives the submit button. While RUNNING, the button is disabled and
     * shows the "generating order" text. Any other status re-enables it with the resubmit text,
     * and only FAILED also shows the server message.
     */
    private void createdState(OperationResult operationState) {
        submitBtn.setText(operationState.getStatus() == (OperationResult.Status.RUNNING) ? "订单生成中,请稍后..." : "重新提交");
        submitBtn.setEnabled(operationState.getStatus() != OperationResult.Status.RUNNING);

        switch (operationState.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(operationState.getMessage(), this);
                break;
        }
    }

    /**
     * Same button handling as createdState, but for the payment stage. Because both write to
     * submitBtn, the last state to arrive overrides the text set in updateDetails.
     */
    private void thirdPayState(OperationResult operationState) {
        submitBtn.setText(operationState.getStatus() == (OperationResult.Status.RUNNING) ? "支付中,请稍后..." : "重新提交");
        submitBtn.setEnabled(operationState.getStatus() != OperationResult.Status.RUNNING);

        switch (operationState.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(operationState.getMessage(), this);
                break;
        }
    }

    private void orderCreated(VipOrder vipOrder) {
        // Starts the payment-method picker for a result, passing the order money, the fixed type
        // "14" and the order id. A RESULT_OK return is handled in onActivityResult under
        // PAY_REQUEST.
        startActivityForResult(PayMethodDialogActivity.intentFor(this, vipOrder.getMoney(), "14", vipOrder.getOrderId()), PAY_REQUEST);
    }

    private void onPayConfirm(String payType, VipOrder vipOrder) {
        ChargeViewModel.PayParams payParams = new ChargeViewModel.PayParams(vipOrder.getOrderId(), vipOrder.getMoney());
        payParams.setType(14);
        switch (payType) {
            case "alipay":
                mViewModel.alipay(payParams);
                break;
            case "wechatPay":
                mViewModel.wechatPay(payParams);
                break;
            case "abcpay":
                mViewModel.abcPay(payParams);
                break;
        }

    }

    /**
     * Opens the picture viewer on urls. image_index is added only when current is given, and it
     * holds indexOf's result, so a current value missing from urls sends -1.
     */
    private void navigateToPictureView(String[] urls, String current) {
        Intent i = new Intent(VipDetailActivity.this, PictureViewActivity.class);
        i.putExtra("image_urls", urls);
        if (current != null)
            i.putExtra("image_index", Arrays.asList(urls).indexOf(current));
        startActivity(i);
    }

    /**
     * Renders a loaded product. A null value is ignored, so the last details stay on screen. Rows
     * are rebuilt on every call, which matters because each payment success triggers another load.
     */
    private void updateDetails(VipItem item) {
        if (item == null) return;
        final ImageView imageIv = findViewById(R.id.imageIv);
        final EditText invitationEt = findViewById(R.id.invitationEt);

        submitBtn.setVisibility(View.VISIBLE);
        // Status chooses the button. "1" with a time limit offers renewal; "1" with timeLimit -1
        // is a permanent member and is disabled; "2" offers renewal after expiry; "0" offers first
        // purchase. Cases "2" and "0" leave enabled as it was, and any other status keeps the
        // previous text and colour.
        switch (item.getStatus()) {
            case "1":
                if (item.getTimeLimit() != -1) {
                    submitBtn.setText("立即续费");
                    submitBtn.setEnabled(true);
                    submitBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccentYellow));
                } else {
                    submitBtn.setText("您已经是永久会员");
                    submitBtn.setEnabled(false);
                    submitBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDisable));
                }
                break;
            case "2":
                submitBtn.setText("已过期，续费会员");
                submitBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                break;
            case "0":
                submitBtn.setText("立即开通");
                submitBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                break;
        }
        LinearLayout vipIntroLayout = findViewById(R.id.vip_introduction_container);
        LinearLayout activityContainer = findViewById(R.id.activity_container);

        // With no image URL, the viewer gets an array holding one empty string and, because
        // current is null, no index.
        imageIv.setOnClickListener(v -> navigateToPictureView(new String[]{item.getImgUrl() == null ? "" : item.getImgUrl()}, item.getImgUrl()));
        // Replaced on every update, so a click always uses the latest item. Logged-out users are
        // sent to LoginActivity instead. Otherwise the order carries the product status, the
        // trimmed invitation code, the product id, and the address and location held by
        // MyApplication.
        submitBtn.setOnClickListener(v -> {
            if (ToastUtils.isLoggedIn(VipDetailActivity.this)) {
                final VipOrder vipOrder = new VipOrder();
                vipOrder.setStatus(item.getStatus());
                vipOrder.setInviteCode(invitationEt.getText().toString().trim());
                vipOrder.setMemberProductId(item.getId());
                MyApplication myApplication = (MyApplication) getApplication();
                vipOrder.setAddress(myApplication.getAddress());
                vipOrder.setLocation(myApplication.getLocation());
                mViewModel.submitOrder(vipOrder);
            } else {
                startActivity(new Intent(VipDetailActivity.this, LoginActivity.class));
            }
        });


        GlideHelper.with(VipDetailActivity.this)
                .load(item.getImgUrl())
                .placeholder(R.drawable.product_image_placeholder)
                .error(R.drawable.product_image_placeholder)
                .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(20)))
                .into(imageIv);

        // A null description list keeps the rows from the previous update. A non-null list clears
        // them first, so repeated loads do not stack duplicate rows.
        if (item.getDescriptionList() != null) {
            vipIntroLayout.removeAllViews();
            for (String s : item.getDescriptionList()) {
                View viewPic = getLayoutInflater().inflate(R.layout.item_vip_intro_text, vipIntroLayout, false);
                TextView textView = viewPic.findViewById(R.id.nameTv);
                textView.setText(s);
                vipIntroLayout.addView(viewPic);
            }
        }
        if (item.getActivityList() != null) {
            activityContainer.removeAllViews();
            // Each promotion gets its own inflated block, with its name on top and one text row
            // per description line in the block's inner container.
            for (VipPromotion promotion : item.getActivityList()) {
                View vipItem = getLayoutInflater().inflate(R.layout.vip_promotion_activity, activityContainer, false);

                TextView limitActivityTv = vipItem.findViewById(R.id.limit_activity_tv);
                LinearLayout itemActivityContainer = vipItem.findViewById(R.id.item_activity_container);

                limitActivityTv.setText(promotion.getName());

                itemActivityContainer.removeAllViews();
                for (String s : promotion.getDescriptionList()) {
                    View viewPic = getLayoutInflater().inflate(R.layout.item_vip_intro_text, itemActivityContainer, false);
                    TextView textView = viewPic.findViewById(R.id.nameTv);
                    textView.setText(s);
                    itemActivityContainer.addView(viewPic);
                }
                activityContainer.addView(vipItem);
            }
        }

        // The rights list goes to the horizontal list's adapter, which diffs it against the
        // previous list.
        adapter.submitList(item.getMemberProductQuityList());
    }

    /**
     * Set in initView. updateDetails, createdState and thirdPayState all rewrite its text and
     * enabled state.
     */
    private TextView submitBtn;

    @Override
    public void initView() {
        // Reads the product id before anything else uses it. A missing extra leaves -1.
        id = getIntent().getIntExtra(EXTRA_VIP_ID, -1);
        setContentView(R.layout.activity_vip_detail);

        stateLayout = findViewById(R.id.stateLyt);

        submitBtn = findViewById(R.id.submitBtn);

        // Retry reloads the same id. mViewModel is read when the listener fires, which is after
        // onCreate has set it.
        stateLayout.setOnRetryListener(() -> {
            mViewModel.getVipById(id);
        });

        RecyclerView rightList = findViewById(R.id.vip_right_list);
        // Rights are laid out horizontally, from left to right.
        rightList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        adapter = new VipRightListAdapter();
        rightList.setAdapter(adapter);
    }

    @Override
    public int getToolbarTitle() {
        return R.string.vip_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }

    /**
     * The order string from resp.getBody() is passed to PayTask.payV2. That call returns only when
     * the Alipay flow ends, and its result map is wrapped in a PayResult.
     */
    private void alipay(AlipayResp resp) {
        mDisposable.add(io.reactivex.Flowable.just(resp)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((io.reactivex.functions.Function<AlipayResp, PayResult>) resp1 -> {
                    PayTask alipay = new PayTask(VipDetailActivity.this);
                    Map<String, String> result = alipay.payV2(resp1.getBody(), true);
                    return new PayResult(result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<PayResult>) payResult -> {
                    // Result status "9000" opens the success dialog, "6001" is dropped silently,
                    // and any other status shows the result text with its code.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        showSuccessDialog();
                    } else if (!TextUtils.equals(payResult.getResultStatus(), "6001")) {
                        ToastUtils.showSnackbar("支付失败！" + payResult.getResult() + "错误代码：" +
                                payResult.getResultStatus(), VipDetailActivity.this);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showSnackbar(throwable.getMessage(), VipDetailActivity.this);
                })
        );
    }

    /**
     * Shared success path for all three channels. It reloads the product, sets RESULT_OK and posts
     * VipChangeEvent before the dialog appears, so other subscribers update even if the user
     * ignores the dialog.
     */
    private void showSuccessDialog() {

        mViewModel.getVipById(id);
        setResult(Activity.RESULT_OK);
        RxBus.getInstance().post(new VipChangeEvent(0, "vip change"));
        new CommonDialog(this)
                .setDialogType(1)
                .setPositiveText("确定")
                .setNegativeText("返回")
                .setTitleText("会员支付成功!")
                .setCommonListener((dialog, clickPosition) -> {
                    // When clickPosition is true, the screen stays and reloads the product again.
                    // Otherwise it finishes, with RESULT_OK already set.
                    if (clickPosition) {
                        setResult(Activity.RESULT_OK);
                        mViewModel.getVipById(id);
                    } else {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                })
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return from the picker reloads and notifies like the success path but shows
        // no dialog. Any other result code, such as a cancelled picker, changes nothing.
        if (requestCode == PAY_REQUEST && resultCode == RESULT_OK) {
            mViewModel.getVipById(id);
            setResult(Activity.RESULT_OK);
            RxBus.getInstance().post(new VipChangeEvent(0, "vip change"));
        }
    }

    /**
     * Sends a WeChat Pay request built from the server's prepay response. The outcome is not
     * returned here; BaseResp results posted on RxBus are handled in onCreate.
     */
    private void wechatPay(WechatPayResp resp) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // If the WeChat client is not installed, no request is sent and only a notice is shown.
        if(!msgApi.isWXAppInstalled()){
            ToastUtils.showSnackbar("您还未安装微信客户端", this);
            return;
        }
        PayReq request = new PayReq();
        request.appId = resp.getAppid();
        request.partnerId = resp.getMch_id();
        request.prepayId = resp.getPrepay_id();
        // packageValue is a fixed literal. Every other field is copied unchanged from the
        // response.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = resp.getNonce_str();
        request.timeStamp = resp.getTimestamp();
        request.sign = resp.getSign();

        msgApi.sendReq(request);
    }
}
