/*
 * Shows one coupon from the launching intent and, when the coupon belongs to the user, lets them
 * use it. initView binds the coupon's fields and then wires the view model. A tap either asks the
 * view model to load the products for the coupon's service id, and that result opens
 * ReserveActivity, or it opens ProductModuleActivity directly. The status of that load drives the
 * button's enabled state and label. A payment-success event on RxBus closes the screen, and its
 * subscription stays in disposable until onDestroy.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Coupon;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.event.PaySuccessReturnEvent;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.BaseActivityConfig;
import com.fenvano.carwash.ui.MyApplication;
import com.fenvano.carwash.ui.order.product.ProductModuleActivity;
import com.fenvano.carwash.ui.order.reserve.ReserveActivity;
import com.fenvano.carwash.util.RxBus;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class CouponDetailsActivity extends AppCompatActivity implements InjectionMarker, BaseActivityConfig {
    /**
     * intentFor stores the Coupon under this key, and initView reads it back with
     * getSerializableExtra.
     */
    public static final String EXTRA_COUPON = "coupon";
    @Inject
    ViewModelProvider.Factory factory;
    /**
     * Assigned in initView only when the intent carries a coupon. The click listener reads it at
     * click time, so it is set before any tap can occur.
     */
    CouponDetailsViewModel mViewModel;
    private boolean productRequested;
    private CompositeDisposable disposable = new CompositeDisposable();

    private CouponDetailsViewModel getViewModel() {
        return ViewModelProviders.of(this, factory)
                .get(CouponDetailsViewModel.class);
    }

    public static Intent intentFor(Context context, Coupon coupon) {
        Intent intent = new Intent(context, CouponDetailsActivity.class);
        intent.putExtra(EXTRA_COUPON, coupon);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes this screen when a PaySuccessReturnEvent is posted; errors are only printed.
        disposable.add(RxBus.getInstance().toObservable(PaySuccessReturnEvent.class)
                .subscribe(paySuccessReturnEvent -> finish(), Throwable::printStackTrace));
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_coupons_detail);
        // Without a coupon in the intent, nothing is bound and no view model is created.
        Coupon coupon = (Coupon) getIntent().getSerializableExtra(EXTRA_COUPON);
        if (coupon != null) {
            bindToCoupon(coupon);
            mViewModel = getViewModel();
            // productList and networkState map the same source, so this observer runs for every
            // status the load emits. The list is cast to ArrayList before it is stored as an
            // extra.
            mViewModel.productList().observe(this, products -> {
                if (!productRequested) return;
                Intent intent = new Intent(this, ReserveActivity.class);
                intent.putExtra("com.carwash.order.products", (ArrayList) products);
                MyApplication application = (MyApplication) getApplication();
                intent.putExtra("com.carwash.order.currentAddress", application.getAddress());
                intent.putExtra("LAT_LNG", application.getPosition());
                startActivity(intent);
            });
            mViewModel.networkState().observe(this, networkState -> {
                if (networkState != null) {
                    // While the load is RUNNING, the button is disabled and shows the searching
                    // label. Any other status re-enables it with the label buttonText gives a
                    // usable coupon.
                    useConfirmBtn.setEnabled(networkState.getStatus()!= OperationResult.Status.RUNNING);
                    useConfirmBtn.setText(networkState.getStatus()== OperationResult.Status.RUNNING
                            ?"正在查找服务..."
                            :"立即使用");
                }
            });
        }
    }

    /**
     * Set in bindToCoupon. The network-state observer is registered after that call, so this field
     * is filled before the observer uses it.
     */
    Button useConfirmBtn;

    private void bindToCoupon(@NonNull Coupon coupon) {
        TextView titleTv = findViewById(R.id.titleTv);
        TextView timeTv = findViewById(R.id.timeTv);
        TextView conditionsTv = findViewById(R.id.conditionsTv);
        TextView moneyTv = findViewById(R.id.moneyTv);
        TextView descTv = findViewById(R.id.descTv);
        useConfirmBtn = findViewById(R.id.use_btn);

        timeTv.setText(coupon.getExpiredTimePeriodFull());
        titleTv.setText(coupon.getName());
        conditionsTv.setText(coupon.getConditionDesc());
        // %.0f prints the amount with no decimals, so 20.0 becomes "￥20". The span then shrinks
        // only the first character, the currency sign, to 40% size.
        SpannableString moneyStr = new SpannableString(String.format(Locale.CHINA, "￥%.0f", coupon.getMoney()));
        moneyStr.setSpan(new RelativeSizeSpan(0.4f), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        moneyTv.setText(moneyStr);
        descTv.setText(coupon.getDescriptionDetail());
        useConfirmBtn.setVisibility(coupon.isAttachToUser() ? View.VISIBLE : View.GONE);
        useConfirmBtn.setText(buttonText(coupon));
        useConfirmBtn.setEnabled(buttonEnable(coupon));
        // A service id of "12" parses to 12 and loads products through the view model. "0" or a
        // negative id opens the product module with this coupon instead. A non-numeric or null id
        // throws NumberFormatException, which the catch only prints, so the tap does nothing.
        useConfirmBtn.setOnClickListener(view -> {
            try {
                if (Integer.parseInt(coupon.getServiceId()) > 0) {
                    productRequested = true;
                    mViewModel.getProduct(coupon.getServiceId());
                    return;
                }
                MyApplication application = (MyApplication) getApplication();
                startActivity(ProductModuleActivity.intentFor(this, application.getAddress(), application.getPosition(), coupon));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The checks run in a fixed order, so a coupon that is both used and expired shows the used
     * label. Only a coupon that passes all three checks reaches the default label.
     */
    private String buttonText(Coupon coupon) {
        if (coupon.isUsed()) return "已使用";
        if (coupon.expired()) return "已过期";
        if (coupon.notAtStartTime()) return "未到使用期限";
        return "立即使用";
    }

    /**
     * The button is enabled exactly when buttonText falls through to its last return.
     */
    private boolean buttonEnable(Coupon coupon) {
        if (coupon.isUsed()) return false;
        if (coupon.expired()) return false;
        if (coupon.notAtStartTime()) return false;
        return true;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.coupon_details;
    }
}
