/*
 * A paged RecyclerView adapter that renders Boon rows plus a footer row showing the paging load
 * state and a retry action. Layout resource ids double as view types, so getItemViewType and
 * onCreateViewHolder must stay in step, and an unknown type throws. The latest network state is
 * stored here and handed to the footer when it binds.
 */
package com.fenvano.carwash.ui.boon;

import android.arch.paging.PagedListAdapter;
import android.support.annotation.NonNull;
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
import com.fenvano.carwash.bean.Boon;
import com.fenvano.carwash.image.GlideHelper;
import com.fenvano.carwash.network.OperationResult;
import com.fenvano.carwash.ui.components.PagingFooterViewHolder;

public class BoonCenterAdapter extends PagedListAdapter<Boon, RecyclerView.ViewHolder> {

    /**
     * Rows count as the same item when their ad ids match, and they are rebound only when
     * Boon.equals reports a change.
     */
    private static DiffUtil.ItemCallback<Boon> diffCallback = new DiffUtil.ItemCallback<Boon>() {
        @Override
        public boolean areItemsTheSame(Boon oldItem, Boon newItem) {
            return oldItem.getAdId() == newItem.getAdId();
        }

        @Override
        public boolean areContentsTheSame(Boon oldItem, Boon newItem) {
            return oldItem.equals(newItem);
        }
    };

    private OperationResult networkState;

    private final PagingFooterViewHolder.OnRetryListener onRetryListener;

    private final OnItemClickListener onItemClickListener;

    /**
     * Only the last position is refreshed, because the footer row is appended there.
     */
    public void setNetworkState(OperationResult networkState) {
        this.networkState = networkState;
        notifyItemChanged(getItemCount() - 1);
    }

    BoonCenterAdapter(PagingFooterViewHolder.OnRetryListener onRetryListener, OnItemClickListener onItemClickListener) {
        super(diffCallback);
        this.onRetryListener = onRetryListener;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case R.layout.item_boon:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_boon, viewGroup, false);
                return new ItemBoonCenterViewHolder(view);

            case R.layout.common_page_footer:
                return new PagingFooterViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_page_footer, viewGroup, false));

            default:
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PagingFooterViewHolder) {
            ((PagingFooterViewHolder) viewHolder).bindToNetwork(networkState, "没有更多的福利了", onRetryListener);
        } else if (viewHolder instanceof ItemBoonCenterViewHolder) {
            ((ItemBoonCenterViewHolder) viewHolder).bindToBoon(getItem(position));
            // The listener reads the holder's current adapter position at click time, so it
            // reports the item this row shows then.
            viewHolder.itemView.setOnClickListener(view -> {
                int current = viewHolder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(getItem(current));
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // getItem gives null for placeholders that are not loaded yet, and these use the normal
        // row layout. A loaded item flagged isFooter gets the footer layout instead. With 10
        // items, an ordinary Boon at position 9 is still shown as a row.
        Boon boon = getItem(position);
        if (boon != null) {
            if (boon.isFooter()) {
                return R.layout.common_page_footer;
            }
            return R.layout.item_boon;
        } else {
            return R.layout.item_boon;
        }
    }

    static class ItemBoonCenterViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView image;

        ItemBoonCenterViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.titleTv);
            image = itemView.findViewById(R.id.imageIv);
        }

        void bindToBoon(Boon boon) {
            // A null placeholder returns early and leaves the recycled views as they were.
            if (boon == null) return;

            // The icon goes through the two-transformation chain, and the same fallback drawable
            // serves as both placeholder and error image.
            GlideHelper.with(itemView.getContext())
                    .load(boon.getIcon())
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(6)))
                    .placeholder(R.drawable.nopictures_img)
                    .error(R.drawable.nopictures_img)
                    .into(image);

            titleTv.setText(boon.getTitle());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Boon boon);
    }
}
