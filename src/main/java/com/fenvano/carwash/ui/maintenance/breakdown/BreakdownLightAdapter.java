/*
 * Shows warning-light images in a RecyclerView under one category header. Position 0 is always the
 * header, bound to the current BreakdownCategory. Positions 1..n map to list entries 0..n-1.
 * submitList replaces the backing list and redraws everything. A click on an item's image passes
 * that item's VehicleBreakdown to an optional listener.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.support.annotation.NonNull;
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
import com.fenvano.carwash.bean.BreakdownCategory;
import com.fenvano.carwash.bean.VehicleBreakdown;
import com.fenvano.carwash.image.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class BreakdownLightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * submitList copies entries into this list, so later changes to the caller's list do not reach
     * the adapter.
     */
    private List<VehicleBreakdown> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The layout ids double as view type ids, so onCreateViewHolder switches on the same constants
     * it inflates. They are different resources, so the two types cannot collide.
     */
    private static final int TYPE_HEADER = R.layout.header_breakdown_light;
    private static final int TYPE_ITEM = R.layout.item_breakdown_light;
    private BreakdownCategory breakdownCategory;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Does not notify the adapter. Set it before submitList, or the header shows the old
     * description until it is bound again.
     */
    public void setBreakdownCategory(BreakdownCategory breakdownCategory) {
        this.breakdownCategory = breakdownCategory;
    }

    public void submitList(List<VehicleBreakdown> list) {
        // Clears, then adds, with no diffing. A null argument makes addAll throw after the old
        // data is already gone.
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return new BreakdownLightHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_breakdown_light, parent, false));
            case TYPE_ITEM:
                return new BreakdownLightItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_breakdown_light, parent, false));
            default:
                // Reached only if getItemViewType returns something other than the two layout ids.
                throw new IllegalArgumentException("unknown viewType");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BreakdownLightItemViewHolder) {
            // Shifts by one for the header: adapter position 3 reads list index 2.
            final VehicleBreakdown breakdown = list.get(position - 1);
            final BreakdownLightItemViewHolder viewHolder = (BreakdownLightItemViewHolder) holder;
            viewHolder.bindToBreakdownLight(breakdown);
            // The listener is checked at click time, so one set after binding still receives the
            // click. The captured breakdown is the one bound here.
            viewHolder.image.setOnClickListener((view) -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(breakdown);
            });
        }
        else if (holder instanceof BreakdownLightHeaderViewHolder)
            ((BreakdownLightHeaderViewHolder) holder).bindToCategory(breakdownCategory);
    }

    @Override
    public int getItemCount() {
        // Always at least 1, so an empty list still shows the header.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        else return TYPE_ITEM;
    }

    private static class BreakdownLightItemViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        BreakdownLightItemViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }

        /**
         * The same placeholder drawable is shown while the image loads and again if loading fails.
         */
        void bindToBreakdownLight(VehicleBreakdown breakdown) {
            GlideHelper.with(itemView.getContext())
                    .load(breakdown.getUrl())
                    .placeholder(R.drawable.breakdown_light_placeholder)
                    .error(R.drawable.breakdown_light_placeholder)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(image);
        }
    }

    private static class BreakdownLightHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tipsTv;

        BreakdownLightHeaderViewHolder(View itemView) {
            super(itemView);
            tipsTv = itemView.findViewById(R.id.tipsTv);
        }

        void bindToCategory(BreakdownCategory breakdownCategory) {
            // With no category set, the header keeps whatever text it had before.
            if (breakdownCategory != null)
                tipsTv.setText(breakdownCategory.getDescription());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(VehicleBreakdown breakdown);
    }
}
