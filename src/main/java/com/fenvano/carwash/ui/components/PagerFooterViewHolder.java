/*
 * A view holder for a load-more footer row bound through FooterLoadMoreBinding that switches
 * between a progress indicator and a no-more-data message. It also defines the view-type and
 * load-status codes that callers pass in.
 */
package com.fenvano.carwash.ui.components;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvano.carwash.databinding.FooterLoadMoreBinding;

public class PagerFooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * View-type values; they are a separate set from the load-status codes below, even where the
     * numbers coincide.
     */
    public static final int PAGE_BODY_TYPE = 1;
    public static final int PAGE_FOOTER_TYPE = 100;

    /**
     * Load-status codes for bindLoadingStatus. Only FOOTER_LOADING and FOOTER_NO_MORE have their
     * own branches, and EMPTY_DATA, FOOTER_PRE or any other value hides both views.
     */
    public static final int FOOTER_LOADING = 1;

    public static final int FOOTER_NO_MORE = 2;

    public static final int EMPTY_DATA = 3;

    public static final int FOOTER_PRE = 4;

    private static final String DEFAULT_MSG = "没有更多数据了";

    public FooterLoadMoreBinding binding;

    public PagerFooterViewHolder(FooterLoadMoreBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }


    public void bindLoadingStatus(int loadStatus, String message) {
        // The message is set for every status, though it is visible only with FOOTER_NO_MORE.
        binding.noMoreData.setText(message);
        switch (loadStatus) {
            case FOOTER_LOADING:
                binding.footerProgress.setVisibility(View.VISIBLE);
                binding.noMoreLayout.setVisibility(View.GONE);
                break;
            case FOOTER_NO_MORE:
                binding.footerProgress.setVisibility(View.GONE);
                binding.noMoreLayout.setVisibility(View.VISIBLE);
                break;
            default:
                binding.footerProgress.setVisibility(View.GONE);
                binding.noMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the built-in DEFAULT_MSG text.
     */
    public void bindLoadingStatus(int loadStatus) {
        bindLoadingStatus(loadStatus, DEFAULT_MSG);
    }

}
