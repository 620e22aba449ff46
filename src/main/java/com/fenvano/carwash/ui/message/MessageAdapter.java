/*
 * Feeds MessageEntity rows to a RecyclerView through the message_item data-binding layout and
 * reports taps to one optional listener. Its list only grows through setList and only empties
 * through clearAll, so a caller that wants to replace the contents must clear first; both calls
 * redraw the whole list.
 */
package com.fenvano.carwash.ui.message;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.MessageItemBinding;
import com.fenvano.carwash.persistence.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageItemViewHolder> {

    private List<MessageEntity> list = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(MessageEntity messageBean);
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Appends rather than replaces: setList([a, b]) followed by setList([c]) leaves three rows, a,
     * b, c.
     */
    public void setList(List<MessageEntity> newData) {
        list.addAll(newData);
        notifyDataSetChanged();
    }

    public void clearAll() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public MessageAdapter.MessageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.message_item, parent, false);
        return new MessageAdapter.MessageItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MessageAdapter.MessageItemViewHolder holder, int position) {
        MessageEntity message = list.get(position);
        holder.binding.setMessage(message);
        // The lambda captures this row's entity, so a recycled holder gets a new listener on each
        // bind; the null check means taps are ignored while no listener is set.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MessageItemViewHolder extends RecyclerView.ViewHolder {

        private MessageItemBinding binding;

        public MessageItemViewHolder(MessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
