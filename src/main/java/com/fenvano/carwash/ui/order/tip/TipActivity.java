/*
 * Lets a user tip the washer of one order: a grid shows tip options under a header, a tap sends
 * giveTip to TipViewModel, and each TipPay the view model publishes opens the payment-method
 * screen with its fee and order id. View-model LiveData streams drive the UI. Wallet results come
 * back through RxBus events, a background Alipay call or onActivityResult. Every success path ends
 * in showSuccessTips, which returns RESULT_OK and closes the screen. initView must run before the
 * body of onCreate, because the observers use adapter, networkStateLayout and order.
 */
package com.fenvano.carwash.ui.order.tip;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.example.caller.BankABCCaller;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AbcResp;
import com.fenvano.carwash.bean.AlipayResp;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.Tip;
import com.fenvano.carwash.bean.TipPay;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.AbcPayEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.MoneyEditDialog;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

public class TipActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {

    private static final String EXTRA_ORDER = "order";
    /**
     * Request code for the payment-method screen; only a RESULT_OK reply under this code counts as
     * a paid tip in onActivityResult.
     */
    private static final int PAY_REQUEST = 16;
    private static final int CONFIG_RETRY = 1;
    private static final int GIVE_TIP_RETRY = 2;
    /**
     * Chooses what the retry button does: it starts as CONFIG_RETRY to reload the options and
     * becomes GIVE_TIP_RETRY once a tip is tapped; nothing sets it back.
     */
    private int retryTag = CONFIG_RETRY;
    private TipViewModel mViewModel;
    private RecyclerView gridView;
    private TipAdapter adapter;
    private OrderEntity order;
    /**
     * Latest TipPay from the view model; confirmPay reads its order id and fee, so it must be set
     * before a payment is chosen.
     */
    private TipPay tipPay;
    /**
     * The tip the last giveTip was sent for, kept so a retry can resend the same money, id and
     * order.
     */
    private Tip currentClickTip;
    private NetworkStateLayout networkStateLayout;
    private TextView loadingTv;
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Null until a user-info stream delivers; while null, an arriving TipPay is stored but the
     * payment screen is not opened.
     */
    private UserInfo userInfo;

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Returns the view model scoped to this activity, so repeated calls give the same instance
     * while the activity lives.
     */
    private TipViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(TipViewModel.class);
    }

    /**
     * The order goes in under EXTRA_ORDER and initView reads it back with getSerializableExtra, so
     * both sides must use that key.
     */
    public static Intent intentFor(Context context, OrderEntity order) {
        Intent intent = new Intent(context, TipActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = getViewModel();
        // These method references evaluate adapter and networkStateLayout right here, so initView
        // must already have run, or this throws a NullPointerException.
        mViewModel.configList().observe(this, adapter::submitList);
        mViewModel.configLoadState().observe(this, networkStateLayout::bindToNetwork);
        mViewModel.giveTipState().observe(this, state -> {
            giveTipCallback(state);
        });

        mViewModel.userInfo().observe(this, userInfo -> {
            this.userInfo = userInfo;
        });
        // Loading starts only after the observers above are attached, so the first results reach
        // them; order.id also needs initView to have read the extra.
        mViewModel.showTipConfigList("tipConfig");
        mViewModel.showTipsDetails(order.id);
        mViewModel.tipPayResult().observe(this, tipPay -> {
            this.tipPay = tipPay;
            // A TipPay that arrives before user info is kept in tipPay but opens nothing, and a
            // later user-info update does not reopen it.
            if (userInfo == null) {
                return;
            }

            if (tipPay != null) {
                startActivityForResult(PayMethodDialogActivity.intentFor(this,
                        tipPay.getFee(), "8", tipPay.getOrderId()), PAY_REQUEST);
            }
        });
        mViewModel.balancePayState().observe(this, state -> {
            balancePayCallback(state);
        });
        mViewModel.wechatPayState().observe(this, state -> {
            thirdPayState(state);
        });
        mViewModel.abcPayState().observe(this, state -> {
            thirdPayState(state);
        });
        mViewModel.wechatPayNext().observe(this, resp -> {
            wechatPay(resp);
        });
        mViewModel.alipayNext().observe(this, resp -> {
            alipay(resp);
        });
        mViewModel.abcPayNext().observe(this, resp -> {
            abcPay(resp);
        });
        mViewModel.updateUserInfo().observe(this, userInfo -> {
            this.userInfo = userInfo;
        });
        mViewModel.tipDetails().observe(this, adapter::submitSubList);
        // A BaseResp posted on RxBus with errCode 0 counts as a paid tip; any other code is
        // dropped without a message.
        disposable.add(RxBus.getInstance().toObservable(BaseResp.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(resp -> {
                    if (resp.errCode == 0) {
                        showSuccessTips();
                    }
                }));

        // Any AbcPayEvent counts as success; its content is not checked.
        disposable.add(RxBus.getInstance().toObservable(AbcPayEvent.class).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    showSuccessTips();
                }));
    }


    /**
     * Opens the ABC app with the method and token from the server. The entry component comes from
     * this app's package name: package com.example gives com.example.abcapi.AbcEntryActivity.
     * Success is then picked up by the AbcPayEvent subscription in onCreate.
     */
    private void abcPay(AbcResp resp) {
        if (BankABCCaller.isBankABCAvaiable(TipActivity.this)) {
            String appId = getApplicationContext().getPackageName();
            String componentName = appId + ".abcapi.AbcEntryActivity";
            timber.log.Timber.d("abc start ,%s,%s,%s", appId, componentName, resp.getMethod());

            BankABCCaller.startBankABC(this, appId, componentName, resp.getMethod(), resp.getTokenId());
        } else {
            ToastUtils.showSnackbar("没安装农行掌银，或已安装农行掌银版本不支持", TipActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    /**
     * Turns the map returned for resp.getBody() into a PayResult and checks its status back on the
     * UI. A thrown error shows its message in a snackbar instead.
     */
    private void alipay(AlipayResp resp) {

        disposable.add(io.reactivex.Flowable.just(resp).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map((Function<AlipayResp, PayResult>) resp1 -> {
                    PayTask alipay = new PayTask(TipActivity.this);
                    Map<String, String> payResult = alipay.payV2(resp.getBody(), true);

                    return new PayResult(payResult);
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Consumer<PayResult>) result -> {
                    // 9000 is success; 6001 is a cancel by the user and shows no message
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        showSuccessTips();
                    } else if (!TextUtils.equals(result.getResultStatus(), "6001")) {
                        ToastUtils.showSnackbar("支付失败！" + result.getResult() + "错误代码：" + result.getResultStatus(), TipActivity.this);
                    }
                }, (Consumer<Throwable>) error -> {
                    error.printStackTrace();
                    ToastUtils.showSnackbar(error.getMessage(), this);
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the payment-method screen counts; a cancel or any other code
        // leaves this screen open.
        if (requestCode == PAY_REQUEST && resultCode == RESULT_OK) {
            showSuccessTips();
        }
    }

    /**
     * Shared end of every success path: RESULT_OK tells the caller a tip was paid, then the screen
     * closes.
     */
    private void showSuccessTips() {
        setResult(RESULT_OK);
        Toast.makeText(this, "打赏成功!感谢您对车博士的支持~", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Builds the pay request from the server's prepay response. Every field except packageValue
     * comes from resp, and packageValue is always Sign=WXPay. The reply is handled by the BaseResp
     * subscription in onCreate.
     */
    private void wechatPay(WechatPayResp resp) {
        IWXAPI app = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        // Without the client installed, nothing is sent and the user only sees a snackbar.
        if (!app.isWXAppInstalled()) {
            ToastUtils.showSnackbar("您还未安装微信客户端", TipActivity.this);
            return;
        }

        PayReq request = new PayReq();
        request.appId = resp.getAppid();
        request.partnerId = resp.getMch_id();
        request.prepayId = resp.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = resp.getNonce_str();
        request.timeStamp = resp.getTimestamp();
        request.sign = resp.getSign();

        app.sendReq(request);
    }

    /**
     * Shared by the WeChat and ABC request states: the loading text is visible only while RUNNING.
     * SUCCESS does nothing here because the payment is confirmed later through RxBus.
     */
    private void thirdPayState(OperationResult state) {
        loadingTv.setText("支付中,请稍后...");
        loadingTv.setVisibility(state.getStatus() == OperationResult.Status.RUNNING ? View.VISIBLE : View.GONE);
        switch (state.getStatus()) {
            case SUCCESS:
            case RUNNING:
                break;
            case FAILED:
                ToastUtils.showSnackbar(state.getMessage(), this);
                break;
        }
    }

    /**
     * Asks for fresh user info with the stored token on every state change, RUNNING included; the
     * reply lands in userInfo through updateUserInfo. Unlike the wallet paths, SUCCESS here
     * finishes the screen directly.
     */
    private void balancePayCallback(OperationResult state) {
        mViewModel.updateUser(PreferenceUtils.getString(TipActivity.this, "token"));
        loadingTv.setText("余额支付中,请稍后...");
        loadingTv.setVisibility(state.getStatus() == OperationResult.Status.RUNNING ? View.VISIBLE : View.GONE);
        switch (state.getStatus()) {
            case SUCCESS:
                showSuccessTips();
                break;
            case RUNNING:
                break;
            case FAILED:
                ToastUtils.showSnackbar(state.getMessage(), this);
                break;
        }
    }

    /**
     * The list is shown only on SUCCESS. While giveTip runs or after it fails, only the state
     * layout is visible, and its retry button resends the tip.
     */
    private void giveTipCallback(OperationResult state) {
        networkStateLayout.bindToNetwork(state);
        gridView.setVisibility(state.getStatus() == OperationResult.Status.SUCCESS ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts one of four payments for the current tipPay, which must not be null; a type outside
     * the four strings starts nothing.
     */
    private void confirmPay(String type) {
        TipViewModel.PayParams payParams =
                new TipViewModel.PayParams(tipPay.getOrderId(), tipPay.getFee());
        switch (type) {
            case "alipay":
                mViewModel.alipay(payParams);
                break;
            case "balancePay":
                mViewModel.balancePay(payParams);
                break;
            case "wechatPay":
                mViewModel.wechatPay(payParams);
                break;
            case "abcpay":
                mViewModel.abcPay(payParams);
        }

    }

    @Override
    public void initView() {
        // The order must be read before the adapter is built, because the adapter keeps it for the
        // header.
        order = (OrderEntity) getIntent().getSerializableExtra(EXTRA_ORDER);

        setContentView(R.layout.activity_tip);
        gridView = findViewById(R.id.list);
        loadingTv = findViewById(R.id.loadingTv);
        networkStateLayout = findViewById(R.id.stateLyt);
        adapter = new TipAdapter(order, this::onItemClick);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The header fills both columns; every tip option takes one of the two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (adapter.getItemViewType(position) == R.layout.tip_header
                        ? layoutManager.getSpanCount() : 1);
            }
        });
        gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int position = lp.getViewAdapterPosition();
                if (position == 0) return; // header
                // Positions are shifted by the header, so position 1 is the left column and 2 the
                // right. Odd positions get 32 on the outer left and 10 inside, and even ones get
                // the mirror, leaving a gap of 20 between cards.
                if (position % 2 == 0) {
                    outRect.right = 32;
                    outRect.left = 10;
                } else {
                    outRect.left = 32;
                    outRect.right = 10;
                }
            }
        });
        gridView.setLayoutManager(layoutManager);
        gridView.setAdapter(adapter);
        // Until a tip has been tapped, the retry button reloads the options; after that it resends
        // the last tip, or does nothing if none is stored.
        networkStateLayout.setOnRetryListener(() -> {
            switch (retryTag) {
                case CONFIG_RETRY:
                    mViewModel.showTipConfigList("tipConfigRetry");
                    break;
                case GIVE_TIP_RETRY:
                    if (currentClickTip == null) {
                        return;
                    }
                    mViewModel.giveTip(new TipViewModel.GiveTipParams(currentClickTip.getMoney(), currentClickTip.getId(), order.id));
                    break;
            }
        });
    }

    /**
     * A custom tip first asks for an amount and writes it into the tapped Tip itself, so a retry
     * reuses it; a preset tip is sent at once. Either way, retryTag switches before the request so
     * that a retry after a failure resends this tip.
     */
    private void onItemClick(Tip tip) {
        this.currentClickTip = tip;
        if (tip.isCustom()) {
            MoneyEditDialog.newInstance().showNow(getSupportFragmentManager(), money -> {
                currentClickTip.setMoney(money);
                retryTag = GIVE_TIP_RETRY;
                mViewModel.giveTip(new TipViewModel.GiveTipParams(currentClickTip.getMoney(), currentClickTip.getId(), order.id));

            });
        } else {
            retryTag = GIVE_TIP_RETRY;
            mViewModel.giveTip(new TipViewModel.GiveTipParams(tip.getMoney(), tip.getId(), order.id));
        }

    }

    @Override
    public int getToolbarTitle() {
        return R.string.tip;
    }


}
