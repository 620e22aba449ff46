/*
 * Lists coupons in one of three modes chosen by the launching intent: the coupon center (1), the
 * user's own coupons (2, the default) and selection for an order (3). initView reads the mode and
 * price and builds the adapter and views. onCreate then feeds the adapter from CouponsViewModel's
 * list, ad, status and empty LiveData. Claiming a coupon or redeeming a card goes through the view
 * model, and a success reloads the list; payment-success events on RxBus reload it too. In select
 * mode a tap returns the chosen coupon as the result; in the other modes it opens
 * CouponDetailsActivity.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.bean.CouponParam;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.PaySuccessReturnEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.components.NetworkStateLayout;
import com.fenvano.carwash.util.RxBus;
import com.fenvano.carwash.util.ToastUtils;

import timber.log.Timber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

public class CouponsActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Mode values stored under EXTRA_COUPON_POSITION. getToolbarTitle maps each one to a title and
     * any other value to -1.
     */
    public static final int COUPON_CENTER = 1;
    public static final int COUPON_USER = 2;
    public static final int COUPON_SELECT = 3;

    /**
     * Request code used when this screen opens itself in center mode. A RESULT_OK reply, which
     * that instance sets after a successful claim, reloads this list.
     */
    private static final int REQUEST_COUPON_CENTER = 1;
    private static final String EXTRA_COUPON = "CurrentCoupon";
    private static final String EXTRA_COUPON_POSITION = "CouponPosition";
    private static final String EXTRA_PRICE = "ReservePrice";

    private static final String EXTRA_SERVICE_IDS = "serviceIds";
    public static final String EXTRA_COUPON_RESULT = "couponResultData";
    public static final String EXTRA_COUPON_INVITE_CODE = "com.carwash.invitecode";
    /**
     * Result code set by the not-use button in select mode, distinct from RESULT_OK, which carries
     * a chosen coupon.
     */
    public static final int RESULT_NOT_USE = 17;

    @Retention(RetentionPolicy.SOURCE)
    @interface CouponPosition{

    }

    private CouponsViewModel mViewModel;
    private CompositeDisposable disposable = new CompositeDisposable();

    private SwipeRefreshLayout swipeRefreshLayout;
    private NetworkStateLayout stateLayout;
    private CouponsAdapter adapter;
   /**
    * Order amount from EXTRA_PRICE, 0 when absent. A coupon is selectable only if its conditions
    * value is at most this amount.
    */
   private double price;

    public static Intent intentFor(Context context, int couponPosition) {
        // Gives no current coupon, a price of 0, and empty strings for the service ids and the
        // invite code.
        return intentFor(context, couponPosition, null, 0, "");
    }

    public static Intent intentFor(Context context, int couponPosition, Coupon coupon, double reservePrice,
                                   String serviceIds, String inviteCode) {
        Intent intent = new Intent(context, CouponsActivity.class);
        intent.putExtra(EXTRA_COUPON_POSITION, couponPosition);
        intent.putExtra(EXTRA_PRICE, reservePrice);
        intent.putExtra(EXTRA_SERVICE_IDS, serviceIds);
        intent.putExtra(EXTRA_COUPON_INVITE_CODE, inviteCode);
        // When coupon is null the extra is left out, so initView hands the adapter a null current
        // coupon.
        if (coupon != null)
            intent.putExtra(EXTRA_COUPON, coupon);
        return intent;
    }

    public static Intent intentFor(Context context, int couponPosition, Coupon coupon, double reservePrice,
                                   String serviceIds) {
        return intentFor(context, couponPosition, coupon, reservePrice, serviceIds, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    /**
     * Stays 2 (user mode) until initView or getToolbarTitle overwrites it from the intent.
     */
    int couponPosition = COUPON_USER;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter method references below read adapter immediately and would throw if it were
        // null, and init uses couponPosition. So initView must already have run before this point.
        mViewModel = getViewModel();
        mViewModel.init(couponPosition);
        mViewModel.showCarousel(1);
        mViewModel.getCouponList().observe(this, adapter::submitList);
        mViewModel.advertiseList().observe(this, adapter::setAdsList);
        mViewModel.networkState().observe(this, adapter::setNetworkState);
        mViewModel.emptyData().observe(this, empty -> {
            if (empty != null) {
                Timber.d("empty coupon data %s", empty);
                stateLayout.setEmpty(empty, "暂无优惠券", R.drawable.qb_icon_yhq);
                adapter.setEmpty(empty);
            }
        });

        // Center mode skips this. The other two modes ask for the user's coupons with the service
        // ids and invite code from the intent; the shortest intentFor sends empty strings for
        // both.
        if (couponPosition == COUPON_SELECT || couponPosition == COUPON_USER) {
            String serviceIdsStr = getIntent().getStringExtra(EXTRA_SERVICE_IDS);
            String userInviteCode = getIntent().getStringExtra(EXTRA_COUPON_INVITE_CODE);
            mViewModel.showUserCoupons(new CouponParam(serviceIdsStr, userInviteCode));
        }
        mViewModel.refreshState().observe(this, this::initialState);
        mViewModel.receiveCouponState().observe(this, this::receiveState);

        mViewModel.cardReceiveState().observe(this, this::receiveCardState);

        // Reloads the list whenever a PaySuccessReturnEvent is posted; the subscription ends in
        // onDestroy.
        disposable.add(RxBus.getInstance().toObservable(PaySuccessReturnEvent.class)
                .subscribe(paySuccessReturnEvent -> mViewModel.refresh(), Throwable::printStackTrace));
    }

    private void receiveCardState(OperationResult result) {
        // The adapter sees every status, including RUNNING. Only FAILED and SUCCESS add a
        // snackbar, and a success also reloads the list.
        adapter.setReceiveCardState(result);
        switch (result.getStatus()) {
            case FAILED:
                ToastUtils.showSnackbar(result.getMessage(), this);
                break;
            case SUCCESS:
                ToastUtils.showSnackbar("兑换成功！", this);
                mViewModel.refresh();
        }
    }

    private void receiveState(OperationResult result) {
        if (result == null) {
            return;
        }
        stateLayout.bindToNetwork(result);
        // After a successful claim, the list reloads and RESULT_OK is set. That is what lets a
        // parent CouponsActivity refresh through REQUEST_COUPON_CENTER.
        switch (result.getStatus()) {
            case SUCCESS:
                mViewModel.refresh();
                setResult(RESULT_OK);
        }
    }

    private void initialState(OperationResult state) {
        if (state == null) {
            return;
        }
        stateLayout.bindToNetwork(state);
        // Stops the pull-to-refresh spinner for any non-null status, whatever its value.
        swipeRefreshLayout.setRefreshing(false);
    }

    private CouponsViewModel getViewModel() {
        return ViewModelProviders.of(this, factory)
                .get(CouponsViewModel.class);
    }

    @Override
    public void initView() {
        // Defaults to user mode 2 when the extra is missing.
        couponPosition = getIntent().getIntExtra(EXTRA_COUPON_POSITION, COUPON_USER);
        setContentView(R.layout.activity_coupons);
        swipeRefreshLayout = findViewById(R.id.swipeLyt);
        stateLayout = findViewById(R.id.stateLyt);
        RecyclerView recyclerView = findViewById(R.id.list);
        // The retry lambda reads mViewModel only when it is invoked, so it works even though
        // mViewModel is assigned later in onCreate.
        adapter = new CouponsAdapter(() -> mViewModel.retry());
        price = getIntent().getDoubleExtra(EXTRA_PRICE,0);
        adapter.setPrice(price);
        adapter.setCurrentCoupon((Coupon) getIntent().getSerializableExtra(EXTRA_COUPON));
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnCouponReceiveClickListener(this::onReceiveCoupon);
        adapter.setOnCardReceiveClickListener(this::onCardReceive);
        recyclerView.setAdapter(adapter);
        stateLayout.setOnRetryListener(() -> {
            mViewModel.refresh();
        });
        // A pull reloads both the coupon list and the carousel.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            mViewModel.refresh();
            mViewModel.showCarousel(1);
        });
        findViewById(R.id.navCouponCenterIv).setOnClickListener(v -> {
            startActivityForResult(CouponsActivity.intentFor(this, COUPON_CENTER), REQUEST_COUPON_CENTER);
        });

        // Center mode hides its own link to the center, and only select mode shows the not-use
        // button.
        findViewById(R.id.navCouponCenterIv).setVisibility(couponPosition == COUPON_CENTER ? View.GONE : View.VISIBLE);
        findViewById(R.id.notUseBt).setVisibility(couponPosition == COUPON_SELECT ? View.VISIBLE : View.GONE);
        findViewById(R.id.notUseBt).setOnClickListener(v -> {
            setResult(RESULT_NOT_USE);
            onBackPressed();
        });
    }

    private void onCardReceive(String card) {
        hideSoftKeyboard();
        // TextUtils.isEmpty treats null and "" alike, so an empty entry shows a snackbar and sends
        // no request. The keyboard is hidden first either way.
        if(TextUtils.isEmpty(card)){
            ToastUtils.showSnackbar("请先输入卡密", this);
            return;
        }
        mViewModel.receiveCard(card);
    }

    private void onReceiveCoupon(Coupon coupon) {
        mViewModel.receiveCoupon(coupon);
    }

    private void onItemClick(Coupon coupon) {
        if (couponPosition == COUPON_SELECT) {
            // Select mode accepts only coupons whose isUsed is "0" and whose isTimeOut is 0; other
            // taps are ignored silently. With conditions of 50, a price of 60 returns the coupon
            // with RESULT_OK, while a price of 45 shows the shortfall snackbar.
            if ("0".equals(coupon.getIsUsed()) && coupon.getIsTimeOut() == 0) {
                if (coupon.getConditions() <= price) {
                    Intent i  = new  Intent();
                    i.putExtra(EXTRA_COUPON_RESULT, coupon);
                    setResult(RESULT_OK, i);
                    onBackPressed();
                } else {
                    ToastUtils.showSnackbar("当前订单金额不满" + coupon.getConditions() + "元，无法使用该优惠券", this);
                }
            }
        }else {
            startActivity(CouponDetailsActivity.intentFor(this, coupon));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the center reloads the list; any other result leaves it as
        // it is.
        if (requestCode == REQUEST_COUPON_CENTER && resultCode == RESULT_OK) mViewModel.refresh();
    }

    private void hideSoftKeyboard() {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public int getToolbarTitle() {
        // Reads the mode from the intent itself rather than relying on initView having run.
        couponPosition = getIntent().getIntExtra(EXTRA_COUPON_POSITION, COUPON_USER);
        switch (couponPosition) {
            case COUPON_SELECT:
                return R.string.coupon_select;
            case COUPON_CENTER:
                return R.string.coupon_center;
            case COUPON_USER:
                return R.string.user_coupon2;
            default:
                return -1;
        }
    }
}
