/*
 * Drives the top-up flow. It lists products through ChargeViewModel, creates a charge order when
 * one is tapped, opens PayMethodDialogActivity for that order, and starts WeChat, Alipay or ABC
 * payment from the responses the view model publishes. Card-number redemption goes from the
 * adapter header to cardCharge and comes back through cardChargeState. Success arrives either from
 * the Alipay result or from BaseResp and AbcPayEvent messages on RxBus, and every path shows the
 * same success dialog and refreshes user info. retryType and chargeProductItem decide what the
 * network layout's retry button repeats.
 */
package com.fenvano.carwash.ui.wallet.charge;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
import com.fenvano.carwash.bean.ChargeItem;
import com.fenvano.carwash.bean.ChargeProductItem;
import com.fenvano.carwash.bean.PayResult;
import com.fenvano.carwash.bean.WechatPayResp;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.AbcPayEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseFragmentConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.ui.pay.PayMethodDialogActivity;
import com.fenvano.carwash.util.PreferenceUtils;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Map;

import javax.inject.Inject;

public class ChargeFragment extends Fragment implements InjectionMarker, BaseFragmentConfig {

  /**
   * Retry targets for the network state layout: reload the product list, or repeat the last
   * product charge.
   */
  private static final int CHARGE_LIST_RETRY = 1;
  private static final int CHARGE_PRODUCT_RETRY = 2;
  private final CompositeDisposable mDisposable = new CompositeDisposable();

  private ChargeAdapter adapter;
  private NetworkStateLayout networkStateLayout;
  private TextView loadingTv;
  private AlertDialog successAlertDialog;

  @Inject
  ViewModelProvider.Factory factory;

  private ChargeViewModel mViewModel;
  /**
   * Order returned for the last product charge. onPayConfirm needs it and does nothing while it is
   * null.
   */
  private ChargeItem chargeItem;
  private ChargeProductItem chargeProductItem;
  private boolean chargeRequested;
  /**
   * Starts at list reload. onChargeClick switches it to product retry, and initData switches it
   * back.
   */
  private int retryType = CHARGE_LIST_RETRY;

  public static Fragment newInstance() {
    return new ChargeFragment();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
      savedInstanceState) {
    return inflater.inflate(R.layout.fragment_charge, container, false);
  }

  /**
   * Maps the chosen method name to one view model call, using the stored order id and amount. An
   * unknown name is ignored.
   */
  private void onPayConfirm(String payMethod) {
    if (chargeItem == null) return;
    switch (payMethod) {
      case "alipay":
        mViewModel.alipay(new ChargeViewModel.PayParams(chargeItem.getOrderId(), chargeItem.getPayMoney()));
        break;
      case "wechatPay":
        mViewModel.wechatPay(new ChargeViewModel.PayParams(chargeItem.getOrderId(), chargeItem.getPayMoney()));
        break;
      case "abcpay":
        mViewModel.abcPay(new ChargeViewModel.PayParams(chargeItem.getOrderId(), chargeItem.getPayMoney()));
        break;
      default:
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mDisposable.dispose();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The bound reference adapter::setList evaluates adapter immediately, so initView must have
    // assigned it before this runs, or a NullPointerException follows.
    mViewModel = ViewModelProviders.of(this, factory).get(ChargeViewModel.class);
    mViewModel.getChargeList().observe(this, adapter::setList);
    mViewModel.wechatPayState().observe(this, this::thirdPayState);
    mViewModel.alipayState().observe(this, this::thirdPayState);
    mViewModel.abcPayState().observe(this, this::thirdPayState);
    mViewModel.wechatPayNext().observe(this, this::wechatPay);
    mViewModel.alipayNext().observe(this, this::alipay);
    mViewModel.cardChargeState().observe(this, this::cardChargeState);
    mViewModel.abcPayNext().observe(this, this::abcPay);
    observeData();
  }

  private void abcPay(AbcResp abcResp) {
    if (com.example.caller.BankABCCaller.isBankABCAvaiable(getActivity())) {
      // The entry activity name is built from the app's own package. For package p.q it becomes
      // p.q.abcapi.AbcEntryActivity, and it is passed along with the response's method and token
      // id.
      String currentActPkgName = getActivity().getApplicationContext().getPackageName();
      String entryActivityName = currentActPkgName + ".abcapi.AbcEntryActivity";
      timber.log.Timber.d("abc start ,%s,%s,%s", currentActPkgName, entryActivityName,
          abcResp.getMethod()
      );
      com.example.caller.BankABCCaller.startBankABC(getActivity(), currentActPkgName, entryActivityName, abcResp.getMethod(),
          abcResp.getTokenId()
      );
    } else {
      // When the check on the activity fails, no payment starts and the user only sees this
      // snackbar.
      ToastUtils.showSnackbar("没安装农行掌银，或已安装农行掌银版本不支持", getActivity());
    }
  }

  private void cardChargeState(OperationResult result) {
    // Skips everything, including the header update, when no activity is attached, since the
    // snackbars need one.
    if (getActivity() == null) return;
    adapter.setCardChargeState(result);
    // RUNNING and other states reach only the header. SUCCESS also refreshes the user through
    // updateUserInfo.
    switch (result.getStatus()) {
      case SUCCESS:
        ToastUtils.showSnackbar("兑换成功！", getActivity());
        updateUserInfo();
        break;
      case FAILED:
        ToastUtils.showSnackbar(result.getMessage(), getActivity());
        break;
      default:
        break;
    }
  }

  private void observeData() {
    // A BaseResp with errCode 0 and any AbcPayEvent both open the success dialog. A nonzero
    // errCode is ignored here. Both subscriptions are kept in mDisposable alongside the Alipay
    // one.
    mDisposable.add(RxBus.getInstance()
        .toObservable(BaseResp.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(baseResp -> {
          if (baseResp.errCode == 0) {
            showSuccessDialog();
          }
        })
    );

    mDisposable.add(RxBus.getInstance()
        .toObservable(AbcPayEvent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(event -> showSuccessDialog())
    );
  }

  private void updateUserInfo() {
    // The refresh uses the token stored in preferences under the key token.
    mViewModel.updateUser(PreferenceUtils.getString(getActivity(), "token"));
  }

  /**
   * Refreshes user info first, then shows a non-cancelable dialog so the user must pick a button.
   * The left button closes the dialog and finishes the activity. The right one only closes it,
   * allowing another top-up.
   */
  private void showSuccessDialog() {
    if (getActivity() == null) return;
    updateUserInfo();
    View view = getLayoutInflater().inflate(R.layout.dialog_pay_success, null);
    TextView message = view.findViewById(R.id.message);
    TextView leftButton = view.findViewById(R.id.left_button);
    TextView rightButton = view.findViewById(R.id.right_button);
    // The lambdas read successAlertDialog when clicked. It is assigned below, before show, so it
    // is set by the time a button can be pressed.
    leftButton.setOnClickListener(view1 -> {
      successAlertDialog.dismiss();
      getActivity().finish();
    });
    rightButton.setOnClickListener(view1 -> {
      successAlertDialog.dismiss();
    });
    message.setText("充值成功！");
    leftButton.setText("返回首页");
    rightButton.setText("继续充值");

    successAlertDialog = new AlertDialog.Builder(getActivity())
        .setView(view)
        .setCancelable(false)
        .create();
    successAlertDialog.show();

  }

  @Override
  public void initView(View view) {
    networkStateLayout = view.findViewById(R.id.stateLyt);
    loadingTv = view.findViewById(R.id.loadingTv);
    RecyclerView recyclerView = view.findViewById(R.id.list);
    ChargeAdapter adapter = new ChargeAdapter();
    adapter.setOnItemClickListener(item -> {
      onChargeClick(item);
    });
    adapter.setOnCardNoInputConfirmListener(cardNo -> {
      onCardNoInputClick(cardNo);
    });
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row gets 32 px above it. The last row, found by comparing its adapter position
        // with the item count, also gets 40 px below. With 5 rows, only position 4 gets the bottom
        // gap.
        outRect.top = 32;
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
          outRect.bottom = 40;
        }
      }
    });
    this.adapter = adapter;
    // Retry repeats whatever retryType points to. A product retry with no remembered product does
    // nothing.
    networkStateLayout.setOnRetryListener(() -> {
      switch (retryType) {
        case CHARGE_LIST_RETRY:
          mViewModel.showChargeList("chargeListRetry");
          break;
        case CHARGE_PRODUCT_RETRY:
          ChargeProductItem chargeProductItem = this.chargeProductItem;
          if (chargeProductItem != null) {
            mViewModel.charge(new ChargeViewModel.ChargeParams(chargeProductItem.getMoney(),
                this.chargeProductItem.getId()
            ));
          }
          break;
        default:
          break;
      }
    });
  }

  private void onCardNoInputClick(String cardNo) {
    if (getActivity() == null) return;
    // The keyboard is hidden before validation, so it also closes when the empty-input snackbar is
    // shown.
    hideSoftKeyboard();
    if (TextUtils.isEmpty(cardNo)) {
      ToastUtils.showSnackbar("请先输入卡密", getActivity());
      return;
    }
    mViewModel.cardCharge(cardNo);
  }

  private void onChargeClick(ChargeProductItem item) {
    // The product and retry type are remembered before the request, so a failure can be retried
    // with the same money and id.
    this.chargeProductItem = item;
    retryType = CHARGE_PRODUCT_RETRY;
    chargeRequested = true;
    mViewModel.charge(new ChargeViewModel.ChargeParams(item.getMoney(), item.getId()));
  }

  @Override
  public void initData() {
    mViewModel = ViewModelProviders.of(this, factory).get(ChargeViewModel.class);
    mViewModel.getChargeList().observe(this, adapter::setList);
    mViewModel.networkState().observe(this, networkStateLayout::bindToNetwork);
    mViewModel.chargeState().observe(this, networkStateLayout::bindToNetwork);
    mViewModel.updateUserInfo().observe(this, userInfo -> {
    });
    // A non-null order for a product tapped on this screen is stored for onPayConfirm. It then
    // opens the payment method picker with its amount, the fixed argument 1 and its order id.
    mViewModel.chargeProduct().observe(this, chargeItem -> {
      if (!chargeRequested) return;
      if (chargeItem != null) {
        this.chargeItem = chargeItem;
        startActivity(PayMethodDialogActivity.intentFor(getActivity(),
            this.chargeItem.getPayMoney(), "1",
            this.chargeItem.getOrderId()
        ));
      }
    });
    // The first load is a list request, so retry reloads the list until a product is tapped.
    retryType = CHARGE_LIST_RETRY;
    mViewModel.showChargeList("chargeList");
  }

  private void alipay(AlipayResp alipayResp) {
    mDisposable.add(io.reactivex.Flowable.just(alipayResp)
        .subscribeOn(Schedulers.io())
        .map((Function<AlipayResp, PayResult>) alipayResp2 -> {
          // payV2 runs with the order body from the server response, and its map is wrapped in
          // PayResult for the status check below.
          Map<String, String> result = new PayTask(getActivity()).payV2(alipayResp2.getBody(), true);
          return new PayResult(result);
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(payResult -> {
          // Status 9000 shows the success dialog and 6001 shows nothing. Any other status shows
          // the result text together with its code.
          if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
            showSuccessDialog();
          } else if (!TextUtils.equals(payResult.getResultStatus(), "6001")) {
            ToastUtils.showSnackbar("支付失败！" + payResult.getResult() + "错误代码：" + payResult.getResultStatus(),
                getActivity()
            );
          }
        }, throwable -> {
          // Errors in the call or the mapping are printed and then shown as a snackbar with the
          // exception message.
          throwable.printStackTrace();
          ToastUtils.showSnackbar(throwable.getMessage(), getActivity());
        })
    );
  }

  private void wechatPay(WechatPayResp wechatPayResp) {
    IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
    // Stops with a snackbar when WeChat is not installed, so no request is built.
    if (!iwxapi.isWXAppInstalled()) {
      ToastUtils.showSnackbar("您还未安装微信客户端", getActivity());
      return;
    }
    // The prepay fields are copied from the server response into a PayReq. No result is handled
    // here; this fragment reacts only to a BaseResp on the bus.
    PayReq req = new PayReq();
    req.appId = wechatPayResp.getAppid();
    req.partnerId = wechatPayResp.getMch_id();
    req.prepayId = wechatPayResp.getPrepay_id();
    // The package value is fixed. Every other field comes from the response.
    req.packageValue = "Sign=WXPay";
    req.nonceStr = wechatPayResp.getNonce_str();
    req.timeStamp = wechatPayResp.getTimestamp();
    req.sign = wechatPayResp.getSign();
    iwxapi.sendReq(req);
  }

  public void hideSoftKeyboard() {
    if (getActivity() == null) return;
    // The window token comes from the focused view, so with nothing focused there is nothing to
    // hide.
    View view = getActivity().getCurrentFocus();
    if (view != null) {
      InputMethodManager imm =
          (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
    }
  }

  private void thirdPayState(OperationResult result) {
    // Shared by all three payment state streams. The loading label shows only while RUNNING and
    // hides on any other status, and FAILED also shows the message.
    loadingTv.setText("支付中,请稍后...");
    loadingTv.setVisibility(
        result.getStatus() == OperationResult.Status2.RUNNING ? View.VISIBLE : View.GONE);
    switch (result.getStatus()) {
      case FAILED:
        ToastUtils.showSnackbar(result.getMessage(), getActivity());
        break;
      default:
        break;
    }
  }

  @Override
  public int getToolbarTitle() {
    return R.string.charge;
  }
}
