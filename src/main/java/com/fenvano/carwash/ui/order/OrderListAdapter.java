/*
 * Shows appointment items followed by one footer row that reports the loading state. getItemCount
 * is always the list size plus one, and only the last position is the footer, so every position
 * below list.size() is also a list index. Callers replace the whole list with setList, update the
 * footer with setFooterState and drop a row with removeAt. Clicks and long clicks on item rows go
 * to the optional listeners.
 */
package com.fenvano.carwash.ui.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.AppointmentQueryBean;
import com.fenvano.carwash.databinding.FooterLoadMoreBinding;
import com.fenvano.carwash.ui.components.PagerFooterViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them; any other value
     * makes onCreateViewHolder throw.
     */
    private static final int VIEW_TYPE_NORMAL_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER_ITEM = 100;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Starts empty, so only the footer shows until setList runs. setList keeps the caller's list
     * object itself, so removeAt edits that same list.
     */
    private List<AppointmentQueryBean.AppointmentItem> list = new ArrayList<>();
    /**
     * Passed unchanged to PagerFooterViewHolder.bindLoadingStatus, which gives the code its
     * meaning.
     */
    private int footerState = 4;
    private final Context context;

    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setFooterState(int stateCode) {
        footerState = stateCode;
        // The footer is always the last row. With 3 items it sits at position 3, and only that row
        // is rebound.
        notifyItemChanged(getItemCount() - 1);
    }

    public void setList(List<AppointmentQueryBean.AppointmentItem> list) {
        this.list = list;
        // Rebinds everything because the new list may differ from the old one in size and order.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL_ITEM:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.appointment_item, parent, false);
                return new OrderItemViewHolder(view);
            case VIEW_TYPE_FOOTER_ITEM:
                FooterLoadMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.page_footer_lyt, parent, false);
                return new PagerFooterViewHolder(binding);
            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderItemViewHolder) {
            // Only reached for positions below list.size(), because the last position always gets
            // a footer holder.
            AppointmentQueryBean.AppointmentItem item = list.get(position);
            OrderItemViewHolder orderItemViewHolder = (OrderItemViewHolder) holder;
            orderItemViewHolder.bindTo(item);
            // The listener field is read when the click happens, so a listener set after binding
            // still works; while it is null, a click does nothing.
            orderItemViewHolder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item);
                }
            });
            orderItemViewHolder.itemView.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    // Passes the position captured when this row was bound; OrderListFragment
                    // later hands it to removeAt.
                    onItemLongClickListener.onLongClick(item,position);
                }
                // Returning true consumes the long press even when there is no listener, so no
                // plain click follows it.
                return true;
            });
        } else if (holder instanceof PagerFooterViewHolder) {
            PagerFooterViewHolder footerViewHolder = (PagerFooterViewHolder) holder;
            footerViewHolder.bindLoadingStatus(footerState, "没有更多的订单了");
        }

    }

    public void removeAt(int position){
        // Removes the entry from the shared list, then animates the removal and rebinds from that
        // position onward. Rows below get new click listeners that capture their shifted
        // positions.
        list.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }

    @Override
    public int getItemCount() {
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount() - 1 ? VIEW_TYPE_FOOTER_ITEM : VIEW_TYPE_NORMAL_ITEM;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class OrderItemViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView status;
        TextView desc;
        TextView address;
        View itemView;

        OrderItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            time = itemView.findViewById(R.id.time);
            status = itemView.findViewById(R.id.status_hints);
            desc = itemView.findViewById(R.id.card_desc);
            address = itemView.findViewById(R.id.address);
        }

        /**
         * Any exception, such as one from Color.parseColor, is printed. The colour is set last so
         * the text setters still run, and a missing detail leaves the address empty.
         */
        void bindTo(AppointmentQueryBean.AppointmentItem item) {
            try {
                time.setText(item.getTimeFormat());
                status.setText(item.getStatusName());
                desc.setText(item.getAppointmentCarDesc());
                address.setText(item.getDetail() != null ? item.getDetail().getAddress() : null);
                status.setTextColor(Color.parseColor(item.getStatusColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by OrderListFragment to open the detail screen for the tapped item.
     */
    public interface OnItemClickListener {
        void onClick(AppointmentQueryBean.AppointmentItem item);
    }

    public interface OnItemLongClickListener {
        void onLongClick(AppointmentQueryBean.AppointmentItem item,int position);
    }
}
