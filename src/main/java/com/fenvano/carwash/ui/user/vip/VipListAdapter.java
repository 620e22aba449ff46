/*
 * Binds a list of membership products into cards that show the product image, a status badge, an
 * expiry line and a call-to-action label. ListAdapter diffs each new list with diffCallback, and
 * every bind passes the adapter's listener to the view holder. The view holder calls that listener
 * with the bound item when the image is tapped.
 */
package com.fenvano.carwash.ui.user.vip;

import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.VipItem;
import com.fenvano.carwash.image.GlideHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VipListAdapter extends ListAdapter<VipItem, VipListAdapter.VipItemViewHolder> {

    private final OnItemClickListener onItemClickListener;

    /**
     * The one listener is shared by all rows and passed on at each bind.
     */
    protected VipListAdapter(OnItemClickListener onItemClickListener) {
        super(diffCallback);

        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rows are matched by getId() and counted as unchanged when equals holds, so VipItem's equals
     * decides whether a matched row is rebound.
     */
    private static final DiffUtil.ItemCallback<VipItem> diffCallback = new DiffUtil.ItemCallback<VipItem>() {
        @Override
        public boolean areItemsTheSame(VipItem oldItem, VipItem newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(VipItem oldItem, VipItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    @Override
    public VipItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VipItemViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.vip_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipItemViewHolder vipItemViewHolder, int i) {
        vipItemViewHolder.bindToVipItem(getItem(i), onItemClickListener);
    }

    static class VipItemViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageIv;
        private ImageView statusIv;
        private TextView expiredTv;
        private TextView navTv;

        VipItemViewHolder(View itemView) {
            super(itemView);

            imageIv = itemView.findViewById(R.id.imageIv);
            statusIv = itemView.findViewById(R.id.statusIv);
            expiredTv = itemView.findViewById(R.id.expiredTv);
            navTv = itemView.findViewById(R.id.navTv);
        }

        /**
         * A null item leaves the recycled row as it was. Each bind replaces the image click
         * listener, so a tap always reports the item currently bound.
         */
        void bindToVipItem(VipItem item, OnItemClickListener onItemClickListener) {
            if (item == null) return;

            imageIv.setOnClickListener(v -> onItemClickListener.onItemClick(item));
            navTv.setVisibility(View.VISIBLE);
            switch (item.getStatus()) {
                // Active membership shows the end date as yyyy-MM-dd followed by 到期, plus the
                // renewal label. timeLimit -1 then switches to the badge alone and hides both the
                // date and the label.
                case "1":
                    statusIv.setImageResource(R.drawable.opening);
                    statusIv.setVisibility(View.GONE);
                    // The formatter uses the device's default time zone, so the day shown for the
                    // getEndTime() milliseconds can differ between zones.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    expiredTv.setText(String.format(Locale.CHINA, "%s到期", format.format(new Date(item.getEndTime()))));
                    expiredTv.setVisibility(View.VISIBLE);
                    navTv.setText("去续费");
                    if (item.getTimeLimit() == -1) {
                        statusIv.setVisibility(View.VISIBLE);
                        navTv.setVisibility(View.GONE);
                        expiredTv.setVisibility(View.GONE);
                    }
                    break;
                // Expired: the overdue badge is visible, the label offers renewal, and no expiry
                // date is shown.
                case "2":
                    statusIv.setImageResource(R.drawable.overdue);
                    statusIv.setVisibility(View.VISIBLE);
                    navTv.setText("去续费");
                    expiredTv.setVisibility(View.GONE);
                    break;
                // Not yet purchased: no badge and no date, and the label offers purchase.
                case "0":
                    statusIv.setVisibility(View.GONE);
                    expiredTv.setVisibility(View.GONE);
                    navTv.setText("去开通");
                    break;
            }
            // The same placeholder is shown while loading and on a load error.
            GlideHelper.with(itemView.getContext())
                    .load(item.getImgUrl())
                    .placeholder(R.drawable.product_image_placeholder)
                    .error(R.drawable.product_image_placeholder)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(20)))
                    .into(imageIv);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(VipItem item);
    }
}
