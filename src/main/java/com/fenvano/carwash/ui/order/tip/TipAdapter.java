/*
 * Feeds the tip grid. Position 0 is always a header with the washer's details and past tips, and
 * the positions after it show the tip options, with a custom-amount entry appended last. Options
 * and history arrive through submitList and submitSubList, and a tap on an option hands its Tip to
 * the listener.
 */
package com.fenvano.carwash.ui.order.tip;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Tip;
import com.fenvano.carwash.bean.TipItem;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.persistence.entity.OrderEntity;
import com.fenvano.carwash.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TipAdapter extends RecyclerView.Adapter {

    /**
     * Options as shown, including the appended custom Tip; adapter position p shows list.get(p -
     * 1).
     */
    private List<Tip> list = new ArrayList<>();
    /**
     * Past tips, shown only inside the header.
     */
    private List<TipItem> subList = new ArrayList<>();
    private final OrderEntity order;
    private final OnItemClickListener onItemClickListener;

    TipAdapter(@NonNull OrderEntity order,
               @NonNull OnItemClickListener listener) {
        this.order = order;
        this.onItemClickListener = listener;
    }

    /**
     * Only the header shows subList, so only position 0 is redrawn.
     */
    public void submitSubList(List<TipItem> list) {
        subList.clear();
        this.subList.addAll(list);
        notifyItemChanged(0);
    }

    public void submitList(List<Tip> list) {
        // Skips the update when exactly the submitted tips are already shown: resubmitting [A, B]
        // while [A, B, custom] is shown does nothing. A smaller or empty list replaces the options.
        if (this.list.size() == list.size() + 1 && this.list.containsAll(list)) return;
        this.list.clear();
        this.list.addAll(list);
        // Added after the server's options, so the custom entry, with id 0, is always the last
        // option.
        Tip custom = new Tip();
        custom.setTitle("自定义金额");
        custom.setId(0);
        custom.setCustom(true);
        this.list.add(custom);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.tip_header:
                return new TipHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tip_header, parent, false));
            case R.layout.tip_item:
                return new TipContentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tip_item, parent, false));
            default:
                // Only the two layouts returned by getItemViewType can reach this switch.
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TipHeaderViewHolder) {
            ((TipHeaderViewHolder) holder).bindOrder(order);
            ((TipHeaderViewHolder) holder).bindTipDetail(subList);
        } else if (holder instanceof TipContentViewHolder) {
            // Minus one for the header.
            Tip tip = list.get(position - 1);
            ((TipContentViewHolder) holder).bindToTipItem(tip);
            // The listener is set on every bind, so it always carries the tip now at this
            // position.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(tip));
        }
    }

    @Override
    public int getItemCount() {
        // One more than list for the header, so the header shows even with no options.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? R.layout.tip_header : R.layout.tip_item;
    }

    public interface OnItemClickListener {
        void onItemClick(Tip tip);
    }

    private static class TipHeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarImg, washManFlagIv;
        TextView nameTv, washManNo, tipsTv;
        LinearLayout tipRecordContainer;

        TipHeaderViewHolder(View itemView) {
            super(itemView);
            avatarImg = itemView.findViewById(R.id.acceptAvatar);
            nameTv = itemView.findViewById(R.id.nameTv);
            tipsTv = itemView.findViewById(R.id.tipsTv);
            washManNo = itemView.findViewById(R.id.acceptNo);
            washManFlagIv = itemView.findViewById(R.id.wash_man_flag);
            tipRecordContainer = itemView.findViewById(R.id.tipRecordContainer);

        }

        void bindOrder(OrderEntity order) {
            if (order == null) return;
            nameTv.setText(String.format(Locale.CHINA, "%s车博士", order.acceptName));
            // %05d pads the id to five digits: 42 becomes 00042.
            washManNo.setText(String.format(Locale.CHINA, "%05d", order.acceptUserId));

            GlideHelper.with(itemView.getContext())
                    .load(order.acceptAvatar)
                    .circleCrop()
                    .placeholder(R.drawable.wash_man_default_avatar)
                    .into(avatarImg);
            // Washers whose type is 2 get no flag.
            washManFlagIv.setVisibility("2".equals(order.acceptUserType) ? View.GONE : View.VISIBLE);
        }

        void bindTipDetail(List<TipItem> list) {
            tipsTv.setText(list.isEmpty() ? "车博士不容易，给TA点鼓励吧~" : "感谢您的慷慨解囊，您已打赏过车博士~");
            // Clears the rows from the previous bind so that rebinding does not stack them.
            tipRecordContainer.removeAllViews();
            if (list.isEmpty()) return;
            for (TipItem item : list) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_tip_detail, tipRecordContainer, false);
                TextView timeTv = view.findViewById(R.id.timeTv);
                TextView infoTv = view.findViewById(R.id.infoTv);

                // Info X with fee 5 gives X+5.00; createTime is read as epoch milliseconds.
                infoTv.setText(String.format(Locale.CHINA, "%s+%.2f",
                        StringUtils.nullToEmpty(item.getInfo()), item.getFee()));
                timeTv.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .format(new Date(item.getCreateTime())));

                tipRecordContainer.addView(view);
            }
        }
    }

    private static class TipContentViewHolder extends RecyclerView.ViewHolder {

        ImageView iconIv;
        TextView titleTv;

        TipContentViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.iconIv);
            titleTv = itemView.findViewById(R.id.titleTv);
        }

        void bindToTipItem(Tip item) {
            if (item == null) return;

            // The custom entry uses a fixed icon and its bare title; preset tips load their icon
            // and show title and price, so title T with money 10 gives T(￥10.00).
            if (item.isCustom()) {
                iconIv.setImageResource(R.drawable.ic_reward_custom);
                titleTv.setText(item.getTitle());
            } else {
                GlideHelper.with(itemView.getContext())
                        .load(item.getIcon())
                        .error(R.drawable.ic_reward_custom)
                        .into(iconIv);
                titleTv.setText(String.format(Locale.CHINA, "%s(￥%.2f)",
                        StringUtils.nullToEmpty(item.getTitle()), item.getMoney()));
            }
        }
    }
}
