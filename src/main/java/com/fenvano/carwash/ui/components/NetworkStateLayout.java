/*
 * A FrameLayout holding one inflated state view with a progress bar, a retry group and an empty
 * hint, driven by OperationResult values. bindToNetwork shows progress while RUNNING, and on
 * FAILED shows the retry group and a Snackbar with the failure message. bindToNetworkWithProgress
 * does the same except that the retry group stays hidden. setEmpty toggles the empty text
 * independently, and taps on the retry area go to the OnRetryListener if one is set.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.util.SnackbarUtil;

public class NetworkStateLayout extends FrameLayout {

    private View stateView;

    private OnRetryListener onRetryListener;

    public NetworkStateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        removeAllViews();
        // The view is inflated without attaching and then added explicitly; stateView is kept for
        // the later findViewById lookups.
        stateView = LayoutInflater.from(getContext()).inflate(R.layout.state_layout, this, false);
        stateView.findViewById(R.id.retryClickView).setOnClickListener(view -> {
            // The listener is read at click time, so setOnRetryListener may be called before or
            // after construction.
            if (onRetryListener != null) {
                onRetryListener.onRetry();
            }
        });
        addView(stateView);
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    public void bindToNetwork(OperationResult operationResult) {
        // A null result is ignored and leaves the current visibilities as they are. SUCCESS hides
        // both the progress bar and the retry group.
        if (operationResult == null) {
            return;
        }
        stateView.findViewById(R.id.progressBar).setVisibility(
                operationResult.getStatus() == OperationResult.RunningStatus.RUNNING ? VISIBLE : GONE);
        stateView.findViewById(R.id.retryGroup).setVisibility(
                operationResult.getStatus() == OperationResult.RunningStatus.FAILED ? VISIBLE : GONE);
        // Only FAILED has extra handling; other statuses change only the visibilities set above.
        switch (operationResult.getStatus()) {
            case FAILED:
                Snackbar snackbar = Snackbar.make(stateView, operationResult.getMessage(), Snackbar.LENGTH_SHORT);
                SnackbarUtil.showWithMargin(snackbar, 20, 20);
                break;
        }
    }

    /**
     * The retry group is hidden for every status, so a failure here is reported only through the
     * Snackbar.
     */
    public void bindToNetworkWithProgress(OperationResult operationResult) {
        if (operationResult == null) {
            return;
        }
        stateView.findViewById(R.id.progressBar).setVisibility(
                operationResult.getStatus() == OperationResult.RunningStatus.RUNNING ? VISIBLE : GONE);
        stateView.findViewById(R.id.retryGroup).setVisibility(GONE);
        switch (operationResult.getStatus()) {
            case FAILED:
                Snackbar snackbar = Snackbar.make(stateView, operationResult.getMessage(), Snackbar.LENGTH_SHORT);
                SnackbarUtil.showWithMargin(snackbar, 20, 20);
                break;
        }
    }

    /**
     * The text and top icon are updated even when isEmpty is false; only visibility depends on the
     * flag.
     */
    public void setEmpty(boolean isEmpty, String hint, @DrawableRes int img) {
        TextView tv = stateView.findViewById(R.id.emptyTv);
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, img, 0, 0);
        tv.setText(hint);
        tv.setVisibility(isEmpty? VISIBLE : GONE);
    }

    public interface OnRetryListener {
        void onRetry();
    }
}
