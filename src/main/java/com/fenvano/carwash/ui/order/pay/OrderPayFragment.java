/*
 * Shows the payment page for one PayBean passed in through the arguments, and lets the user pay
 * from balance, by WeChat or by Alipay, each through OrderPayViewModel. onViewCreated reads the
 * bean and fills the binding. onActivityCreated then obtains the view model and runs observeData,
 * which starts the 30-minute countdown and the WeChat result listener and needs the bean already
 * read. A successful payment posts an OrderChangeEvent on RxBus (plus a MoneyChangeEvent for
 * balance) and opens a dialog that finishes the activity. All subscriptions live in mDisposable,
 * which onDestroy disposes.
 */
package com.fenvano.carwash.ui.order.pay;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.PayBean;
import com.fenvano.carwash.bean.Status;
import com.fenvano.carwash.databinding.OrderPayBinding;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.MoneyChangeEvent;
import com.fenvano.carwash.event.OrderChangeEvent;
import com.fenvano.carwash.ui.components.CommonDialog;
import com.fenvano.carwash.ui.order.OrderDetailActivity;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 订单支付Fragment
 */
@Deprecated
public class OrderPayFragment extends Fragment implements InjectionMarker {

    /**
     * Must be injected before onActivityCreated, which uses it to build the view model.
     */
    @Inject
    ViewModelProvider.Factory factory;

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private PayBean payBean;  // 支付订单信息实体
    /**
     * Held as a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog successAlertDialog;
    private OrderPayBinding binding;
    private OrderPayViewModel mViewModel;

    public static OrderPayFragment newInstance(PayBean payBean) {
        Bundle args = new Bundle();
        // Stored under the pay_bean key that onViewCreated reads back.
        args.putSerializable("pay_bean", payBean);
        OrderPayFragment fragment = new OrderPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_pay, container, false);
        // Binds this fragment so the layout can call its public handlers, such as onPay and the
        // pay-type checks.
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // observeData reads payBean, which onViewCreated has already set, because onViewCreated
        // runs before onActivityCreated.
        mViewModel = ViewModelProviders.of(this, factory).get(OrderPayViewModel.class);

        observeData();
    }

    public void onPay() {
        // Type 0 pays from balance after a confirmation dialog, 1 pays by WeChat and 2 by Alipay;
        // any other value does nothing.
        switch (payBean.getPayType()) {
            case 0:
                showAppPayDialog();
                break;
            case 1:
                wechatPay();
                break;
            case 2:
                alipay();
                break;
            default:
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void alipay() {
        final PayTask alipay = new PayTask(getActivity());
        // The binding's showCoupon flag is raised for the length of the request and cleared when
        // the result arrives.
        binding.setShowCoupon(true);

        mDisposable.add(mViewModel.postAlipay(payBean, alipay)
                .subscribe(data -> {
                    binding.setShowCoupon(false);
                    // NO_UPDATE, which the view model returns for Alipay status 6001, is silent;
                    // any other non-success status shows its message.
                    if (data.status == Status.SUCCESS) {
                        RxBus.getDefault().post(new OrderChangeEvent(1, "支付宝支付成功"));
                        showSuccessDialog();
                    } else if (data.status != Status.NO_UPDATE) {
                        showErrMsg(data.message);
                    }
                }));
    }

    /**
     * 微信支付
     */
    private void wechatPay() {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
        // Without the WeChat app nothing is sent and the page stays as it was.
        if (!api.isWXAppInstalled()) {
            if (getView() != null) {
                showErrMsg("您还未安装微信客户端");
            }
            return;
        }

        binding.setShowCoupon(true);

        mDisposable.add(mViewModel.postWechatPay(payBean, api)
                .subscribe(data -> {
                    // SUCCESS here only means the request was handed to WeChat. The flag stays
                    // raised, and the BaseResp listener in observeData clears it and shows the
                    // success dialog.
                    if (data.status == Status.SUCCESS) {
                        RxBus.getDefault()
                                .post(new OrderChangeEvent(1,
                                        "微信支付成功"));
                    } else {
                        binding.setShowCoupon(false);
                        showErrMsg(data.message);
                    }
                }, Throwable::printStackTrace));
    }

    private void showErrMsg(String message) {
        // A Snackbar needs an attached view, so messages are dropped once the view is gone.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }

    public void onAppPayCheck() {
        updatePayType(0);
    }

    private void updatePayType(int type) {
        // The bean holds the choice that onPay reads, and the binding's countdown variable mirrors
        // it.
        payBean.setPayType(type);
        binding.setCountdown(type);
    }

    /**
     * 当用户选中支付宝支付，更新pay type
     */
    public void onAliPayCheck() {
        updatePayType(2);
    }

    /**
     * 当用户选中微信支付时，更新pay type
     */
    public void onWechatPay() {
        updatePayType(1);
    }

    /**
     * App余额支付
     */
    private void showAppPayDialog() {
        new CommonDialog(getContext())
                .setTitleText("当前支付需扣除余额￥" + payBean.getPayMoney()
                        + ", 是否确认支付？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setCommonListener((dialog, which) -> {
                    // Only a true which from the dialog listener leads to the balance payment.
                    if (which) {
                        appPay();
                    }
                })
                .show();
    }

    private void appPay() {
        binding.setShowCoupon(true);

        mDisposable.add(mViewModel.postAppPay(payBean)
                .subscribe(data -> {
                    binding.setShowCoupon(false);
                    // A balance payment posts both an order change and a money change event; only
                    // ERROR shows a toast, and other statuses are silent.
                    if (data.status == Status.SUCCESS) {
                        RxBus.getDefault().post(new OrderChangeEvent(1,
                                "已下单"));
                        RxBus.getDefault().post(
                                new MoneyChangeEvent(0, "支付成功"));
                        OrderPayFragment.this.showSuccessDialog();
                    } else if (data.status == Status.ERROR) {
                        ToastUtils.showMessage(data.message, getActivity());
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 初始化支付倒计时及支付结果观察
     */
    private void observeData() {
        // start is the time in milliseconds since the order's creation time, and leftTime is what
        // remains of a 30-minute window. For an order created 10 minutes ago, start is 600000 and
        // leftTime is 1200000.
        long end = System.currentTimeMillis();
        long start = end - payBean.getCreateTime();
        long leftTime = 30 * 60 * 1000L - start;
        // 已逾期的订单支付直接提示订单失效
        if (leftTime < 0) {
            binding.setPayText("订单失效");
            return;
        }
        // 显示订单支付倒计时
        binding.leftTimeLayout.setStyle(1);
        // This text stays until the first tick, which interval emits only after one second.
        binding.leftTimeLayout.setFormatTime("00:00");
        // Ticks count 0, 1, 2 and so on, and the remaining seconds are 1800 minus the whole
        // seconds in start minus the tick. With start 600000 the first tick gives 1200, shown as
        // 20:00, and the next gives 1199, shown as 19:59.
        mDisposable.add(io.reactivex.Flowable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .map(aLong -> 30 * 60 - start / 1000 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    if (time > 0) {
                        long minutes = (time / 60);
                        long seconds = time % 60;
                        String date = String.format(Locale.US, "%02d:%02d", minutes, seconds);
                        binding.leftTimeLayout.setFormatTime(date);
                    } else {
                        // When the count reaches 0 or below, the user is told the order expired
                        // and the activity finishes.
                        Toast.makeText(getActivity(), "订单失效，请重新生成订单",
                                Toast.LENGTH_LONG).show();
                        getActivity().finish();
                    }
                }));

        // The WeChat result arrives as a BaseResp on RxBus. Any response clears the flag, and only
        // errCode 0 opens the success dialog.
        mDisposable.add(RxBus.getDefault()
                .toObservable(BaseResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResp -> {
                    binding.setShowCoupon(false);
                    if (baseResp.errCode == 0) {
                        showSuccessDialog();
                    }
                }));
    }

    /**
     * 支付成功提示Dialog
     */
    private void showSuccessDialog() {
        // Skipped when detached, because the dialog needs the activity for its result, inflater
        // and theme.
        if (getActivity() == null) {
            return;
        }
        // RESULT_OK is set before the dialog, so the caller sees success whichever button is
        // pressed.
        getActivity().setResult(Activity.RESULT_OK);
        View view = getLayoutInflater().inflate(R.layout.dialog_pay_success, null);
        ((TextView) view.findViewById(R.id.message)).setText("您已支付成功，正在为您派单, 请稍后...");
        TextView leftView = view.findViewById(R.id.left_button);
        TextView rightView = view.findViewById(R.id.right_button);
        leftView.setOnClickListener(v -> {
            successAlertDialog.dismiss();
            getActivity().finish();
        });
        rightView.setOnClickListener(v -> {
            successAlertDialog.dismiss();
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            // The detail screen receives the appointment id under the order_id key.
            intent.putExtra("order_id", payBean.getAppointmentId());
            startActivity(intent);
            getActivity().finish();
        });
        leftView.setText("返回首页");
        rightView.setText("查看订单");
        // The dialog is not cancelable, so the user leaves through one of the two buttons, and
        // both finish the activity.
        successAlertDialog = new AlertDialog.Builder(getActivity(), R.style.SuccessDialog)
                .setView(view)
                .setCancelable(false)
                .create();
        successAlertDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown, the RxBus listener and any payment request still running.
        mDisposable.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
        // The arguments come from newInstance; if the bean is missing, payBean stays null and the
        // page is not filled.
        payBean = (PayBean) getArguments().getSerializable("pay_bean");
        if (payBean != null) {
            // 支付页面信息初始化
            binding.setPay(payBean);
            binding.setCountdown(payBean.getPayType());
            // When the balance cannot cover the amount, payment switches to WeChat and backImage
            // is shown.
            if (payBean.getBalance() < payBean.getPayMoney()) {
                updatePayType(1);
                binding.backImage.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initToolbar(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.pay);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(navigationView -> getActivity().finish());
    }
}
