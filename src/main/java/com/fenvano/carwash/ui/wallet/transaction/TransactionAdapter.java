/*
 * Shows a paged list of transactions in a RecyclerView, with a footer row that reports the load
 * state of the next page. getItemViewType uses layout resource ids as view types,
 * onCreateViewHolder inflates a holder by that id, and onBindViewHolder either fills a transaction
 * row or binds the footer to the stored networkState. setNetworkState stores the latest state and
 * redraws only the last row, where the footer sits. Retry taps on the footer are forwarded to the
 * listener given to the constructor.
 */
package com.fenvano.carwash.ui.wallet.transaction;

import android.arch.paging.PagedListAdapter;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.TransactionBean;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;
import com.fenvano.carwash.util.StringUtils;

import java.util.Locale;

public class TransactionAdapter extends PagedListAdapter<TransactionBean, RecyclerView.ViewHolder> {

    /**
     * Two rows are the same entry when their transaction ids match. A matched row is rebound only
     * when equals reports changed contents.
     */
    private static DiffUtil.ItemCallback<TransactionBean> diffCallback = new DiffUtil.ItemCallback<TransactionBean>() {
        @Override
        public boolean areItemsTheSame(TransactionBean oldItem, TransactionBean newItem) {
            return oldItem.getTransactionId() == newItem.getTransactionId();
        }

        @Override
        public boolean areContentsTheSame(TransactionBean oldItem, TransactionBean newItem) {
            return oldItem.equals(newItem);
        }
    };

    private PagingFooterViewHolder.OnRetryListener onRetryListener;
    private OperationResult networkState;

    public TransactionAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
    }

    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        // Only the last position is rebound, since that is where the footer is drawn; with 21
        // rows, position 20 is refreshed.
        notifyItemChanged(getItemCount() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.common_page_footer, parent, false));
            case R.layout.transaction_item:
                return new TransactionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_item, parent, false));
            default:
                // Rejects any view type other than the two layout ids, which are the only values
                // getItemViewType returns.
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionItemViewHolder) {
            TransactionItemViewHolder itemViewHolder = (TransactionItemViewHolder) holder;
            itemViewHolder.bindTo(getItem(position));
        } else if (holder instanceof PagingFooterViewHolder) {
            // While no state has arrived, the footer keeps its inflated look. The retry lambda
            // forwards to the listener given to the constructor.
            if (networkState != null) {
                ((PagingFooterViewHolder) holder)
                        .bindToNetwork(networkState, "没有更多交易数据了", () -> {
                            onRetryListener.onRetry();
                        });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItem can return null for a row whose page is not loaded yet. Such rows use the
        // transaction layout.
        TransactionBean transaction = getItem(position);
        if (transaction != null) {
            if (transaction.isFooter()) {
                return R.layout.common_page_footer;
            } else {
                return R.layout.transaction_item;
            }
        } else {
            return R.layout.transaction_item;
        }
    }

    private class TransactionItemViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView title;
        TextView time;
        TextView money;

        TransactionItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.tv_create_time);
            money = itemView.findViewById(R.id.money);
        }

        /**
         * Writes the prefix, the money to two decimals, and the unit character; prefix "-" with
         * 12.5 gives "-12.50" before the unit. A prefix of exactly "-" picks the hard-coded color,
         * and any other prefix picks colorAccent.
         */
        void bindTo(TransactionBean transaction) {
            time.setText(StringUtils.formatDateTime(transaction.getCreateTime()));
            title.setText(transaction.getTypeName());
            money.setText(String.format(Locale.CHINA, "%s%.2f元", transaction.getPrefix(), transaction.getMoney()));
            money.setTextColor(transaction.getPrefix().equals("-") ? Color.parseColor("#222222")
                    : ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        }
    }


}
