/*
 * Shows one scanned coupon's name and code, lets the user copy the code, and confirms receiving
 * it. The coupon arrives as a Serializable extra written by intentFor under a private key. The
 * injected factory must be set before getViewModel runs. Receive state drives the screen: FAILED
 * shows a snackbar, RUNNING shows the progress bar, and SUCCESS shows a toast and closes.
 */
package com.fenvano.carwash.ui.coupons;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.ScanCoupons;
import com.fenvano.carwash.di.InjectionMarker;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.util.StringUtils;
import com.fenvano.carwash.util.ToastUtils;

import javax.inject.Inject;

public class ScanCouponsReceiveActivity extends AppCompatActivity implements InjectionMarker {

    /**
     * Extra key shared by intentFor and onCreate; both sides must use this same constant.
     */
    private static final String EXTRA_SCAN_COUPONS = "com.carwash.receive.coupon";

    @Inject
    ViewModelProvider.Factory factory;

    /**
     * Uses the injected factory, so it works only after injection has set that field.
     */
    private ScanCouponsReceiveViewModel getViewModel() {
        return ViewModelProviders.of(this, factory).get(ScanCouponsReceiveViewModel.class);
    }

    public static Intent intentFor(Context context, ScanCoupons scanCoupons) {
        Intent intent = new Intent(context, ScanCouponsReceiveActivity.class);
        intent.putExtra(EXTRA_SCAN_COUPONS, scanCoupons);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_coupons);
        findViewById(R.id.cancelTv).setOnClickListener(v -> finish());

        ScanCoupons scanCoupons = (ScanCoupons) getIntent().getSerializableExtra(EXTRA_SCAN_COUPONS);
        // Without the extra, only the cancel button is wired and no view model is created.
        if (scanCoupons != null) {
            TextView contentTv = findViewById(R.id.contentTv);
            TextView codeTv = findViewById(R.id.codeTv);
            contentTv.setText(scanCoupons.getName());
            codeTv.setText(scanCoupons.getCode());
            findViewById(R.id.copyTv).setOnClickListener(v ->
                StringUtils.copyToClipboard(ScanCouponsReceiveActivity.this, scanCoupons.getCode()));

            ScanCouponsReceiveViewModel viewModel = getViewModel();
            findViewById(R.id.confirmTv).setOnClickListener(v -> viewModel.receiveCard(scanCoupons));
            // Bound to this activity's lifecycle, so updates stop when it is destroyed.
            viewModel.receiveState().observe(this, dataStatus -> {
                if (dataStatus != null) {
                    if (dataStatus.getStatus() == OperationResult.Status.FAILED) {
                        ToastUtils.showSnackbar(dataStatus.getMessage(), this);
                    }
                    findViewById(R.id.progressBar).setVisibility(
                            dataStatus.getStatus() == OperationResult.Status.RUNNING ?
                                    View.VISIBLE :  View.GONE
                    );
                    if (dataStatus.getStatus() == OperationResult.Status.SUCCESS) {
                        Toast.makeText(ScanCouponsReceiveActivity.this, "领取成功！", Toast.LENGTH_SHORT)
                                .show();
                        finish();
                    }
                }
            });
        }
    }
}
