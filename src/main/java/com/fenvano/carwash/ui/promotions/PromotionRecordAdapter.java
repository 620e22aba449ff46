/*
 * Pages promotion records into a RecyclerView with PagedListAdapter, using two view types keyed by
 * layout resource id: a record row and a paging footer. The activity pushes load state through
 * setNetworkState, which redraws the last row. The footer then shows loading, end-of-list or
 * error, with a retry that calls the listener given at construction.
 */
package com.fenvano.carwash.ui.promotions;

import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.PromotionRecord;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;
import com.fenvano.carwash.util.StringUtils;

public class PromotionRecordAdapter extends PagedListAdapter<PromotionRecord, RecyclerView.ViewHolder> {

    private static DiffUtil.ItemCallback<PromotionRecord> diffCallback = new DiffUtil.ItemCallback<PromotionRecord>() {
        @Override
        public boolean areItemsTheSame(PromotionRecord oldItem, PromotionRecord newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(PromotionRecord oldItem, PromotionRecord newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * The last load state reported by the activity; while it is null, footer rows are left
     * unbound.
     */
    private OperationResult networkState;
    private PagingFooterViewHolder.OnRetryListener onRetryListener;

    public PromotionRecordAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
    }

    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        // The footer sits at the last position, so only that row is redrawn when the state
        // changes.
        notifyItemChanged(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.transaction_item:
                return new TransactionItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.transaction_item, parent, false));
            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.common_page_footer, parent, false));
            default:
                // Only the two layout ids that getItemViewType returns can reach this switch.
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Record rows bind their item; the footer is bound only once a network state has arrived,
        // and it receives the end-of-list text plus a callback that forwards retries.
        if (holder instanceof TransactionItemViewHolder) {
            ((TransactionItemViewHolder) holder).bindTo(getItem(position));
        } else if (holder instanceof PagingFooterViewHolder && networkState != null) {
            ((PagingFooterViewHolder) holder).bindToNetwork(networkState, "没有更多记录了", () -> onRetryListener.onRetry());
        }
    }

    @Override
    public int getItemViewType(int position) {
        PromotionRecord item = getItem(position);
        int footerViewType = R.layout.common_page_footer;
        int itemViewType = R.layout.transaction_item;
        if (item != null) {
            // A loaded item is drawn as the footer only if it marks itself as one. Unloaded
            // placeholders (null) always get the record layout.
            return item.isFooter() ? footerViewType : itemViewType;
        } else {
            return itemViewType;
        }
    }

    private class TransactionItemViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView time;
        TextView money;

        View itemView;

        TransactionItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.tv_create_time);
            money = itemView.findViewById(R.id.money);
        }

        /**
         * Only the creation time, formatted by StringUtils.formatDateTime, and the content are
         * set; the money view is left untouched.
         */
        void bindTo(PromotionRecord transaction) {
            time.setText(StringUtils.formatDateTime(transaction.getCreateTime()));
            title.setText(transaction.getContent());
        }
    }

}
