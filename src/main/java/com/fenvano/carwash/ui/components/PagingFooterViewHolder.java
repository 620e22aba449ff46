/*
 * A view holder for a paging footer driven by OperationResult, which looks up its views by id once
 * in the constructor. bindEmpty records an empty flag that takes priority: while it is true,
 * bindToNetwork hides the progress, retry and no-more views and returns without touching text or
 * listeners. Otherwise the status shows exactly one of them: progress for RUNNING, the retry group
 * for FAILED and the no-more layout for SUCCESS.
 */
package com.fenvano.carwash.ui.components;

import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.network.OperationResult;

public class PagingFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * The flag persists across rebinds of a recycled holder until bindEmpty(false) clears it.
     */
    private boolean isEmpty;

    public interface OnRetryListener {
        void onRetry();
    }

    private ProgressBar progressBar;
    private ImageView retryIcon;
    private TextView retryTv;
    private TextView noMoreTv;
    private LinearLayout noMoreLyt;
    private Group retryGroup;

    public PagingFooterViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.footerProgress);
        retryGroup = itemView.findViewById(R.id.retryGroup);
        noMoreTv = itemView.findViewById(R.id.noMoreData);
        noMoreLyt = itemView.findViewById(R.id.noMoreLyt);
        retryTv = itemView.findViewById(R.id.retryTv);
        retryIcon = itemView.findViewById(R.id.retryIcon);
    }

    /**
     * Each call replaces the click listeners on both retry views, so the latest listener is the
     * one invoked.
     */
    public void bindToNetwork(@NonNull OperationResult operationResult, @NonNull String msg,
                              @NonNull OnRetryListener listener) {
        if (isEmpty) {
            progressBar.setVisibility(View.GONE);
            retryGroup.setVisibility(View.GONE);
            noMoreLyt.setVisibility(View.GONE);
            return;
        }
        noMoreTv.setText(msg);
        retryIcon.setOnClickListener(v -> listener.onRetry());
        retryTv.setOnClickListener(v -> listener.onRetry());
        // A status not listed here leaves the previous visibilities unchanged.
        switch (operationResult.getStatus()) {
            case FAILED:
                progressBar.setVisibility(View.GONE);
                retryGroup.setVisibility(View.VISIBLE);
                noMoreLyt.setVisibility(View.GONE);
                break;
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                retryGroup.setVisibility(View.GONE);
                noMoreLyt.setVisibility(View.VISIBLE);
                break;
            case RUNNING:
                progressBar.setVisibility(View.VISIBLE);
                retryGroup.setVisibility(View.GONE);
                noMoreLyt.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * bindEmpty(false) only clears the flag and changes no visibility; the next bindToNetwork
     * restores the right view.
     */
    public void bindEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        if (isEmpty) {
            progressBar.setVisibility(View.GONE);
            retryGroup.setVisibility(View.GONE);
            noMoreLyt.setVisibility(View.GONE);
        }
    }

}
