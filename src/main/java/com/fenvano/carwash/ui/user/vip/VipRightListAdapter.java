/*
 * Shows membership rights as rows of a circular icon, a name and a description; VipDetailActivity
 * uses it for its horizontal rights list. ListAdapter diffs each submitted list with diffCallback
 * and binds changed rows through the view holder.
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

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.VipRight;
import com.fenvano.carwash.image.GlideHelper;

public class VipRightListAdapter extends ListAdapter<VipRight, VipRightListAdapter.VipRightItemViewHolder> {


    /**
     * Takes no listener, so rows are display only.
     */
    protected VipRightListAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public VipRightItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VipRightItemViewHolder(LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_vip_right, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipRightItemViewHolder vipRightItemViewHolder, int i) {
        vipRightItemViewHolder.bindToRightItem(getItem(i));
    }

    static class VipRightItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageIv;
        TextView titleTv;
        TextView descTv;

        public VipRightItemViewHolder(View itemView) {
            super(itemView);

            imageIv = itemView.findViewById(R.id.imageIv);
            titleTv = itemView.findViewById(R.id.titleTv);
            descTv = itemView.findViewById(R.id.descTv);
        }
        /**
         * A null item is skipped, leaving the recycled row unchanged. The icon is circle-cropped
         * and has no placeholder, so the previous image can remain until the new one loads.
         */
        void bindToRightItem(VipRight item) {
            if (item == null) return;

            GlideHelper.with(itemView.getContext())
                    .load(item.getImg())
                    .circleCrop()
                    .into(imageIv);

            titleTv.setText(item.getName());
            descTv.setText(item.getDescription());
        }
    }

    /**
     * Rows match on getId() and count as unchanged when VipRight.equals holds, so equals decides
     * which rows are rebound after submitList.
     */
    private static final DiffUtil.ItemCallback<VipRight> diffCallback = new DiffUtil.ItemCallback<VipRight>() {
        @Override
        public boolean areItemsTheSame(VipRight oldItem, VipRight newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(VipRight oldItem, VipRight newItem) {
            return oldItem.equals(newItem);
        }
    };
}
