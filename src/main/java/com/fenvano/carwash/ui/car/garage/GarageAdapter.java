/*
 * Shows a user's cars as cards, marking the card whose car id equals currentCarId. The accessory
 * icon is hidden when the adapter was built with type 1. The list is replaced wholesale by
 * setGarageList and trimmed with removeAt. Taps, long presses and checking the default box are
 * forwarded to optional listeners with the item, its position or its car id.
 */
package com.fenvano.carwash.ui.car.garage;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.GarageCardBinding;
import com.fenvano.carwash.persistence.entity.GarageEntity;

import java.util.ArrayList;
import java.util.List;

public class GarageAdapter extends RecyclerView.Adapter<GarageAdapter.GarageViewHolder> {
    private List<GarageEntity> garageList = new ArrayList<>();
    private final int type;
    /**
     * Starts at 0. Changing it does not refresh any rows, so the selected mark updates only when
     * rows are next bound.
     */
    private long currentCarId;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnCheckDefaultListener onCheckDefaultListener;

    public GarageAdapter(int type) {
        this.type = type;
    }

    public void setCurrentCarId(long currentCarId) {
        this.currentCarId = currentCarId;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen.
     */
    void setGarageList(List<GarageEntity> garageList) {
        this.garageList.clear();
        this.garageList.addAll(garageList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnCheckDefaultListener(OnCheckDefaultListener onCheckDefaultListener) {
        this.onCheckDefaultListener = onCheckDefaultListener;
    }

    @NonNull
    @Override
    public GarageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GarageCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.garage_item, parent, false);
        return new GarageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GarageViewHolder holder, int position) {
        GarageEntity item = garageList.get(position);
        holder.binding.setGarage(item);
        holder.binding.selectedIcon.setVisibility(item.carId == currentCarId ? View.VISIBLE : View.GONE);
        // Type is fixed at construction; type 1 hides the accessory icon on every row, and any
        // other value shows it.
        holder.binding.accessoryIcon.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        holder.binding.defaultCheckBox.setOnClickListener(v -> {
            // Fires only when the click leaves the box checked; unchecking is not reported.
            if (((CheckBox)v).isChecked()) {
                if (onCheckDefaultListener != null) {
                    // Looks up the item by the position captured at bind time, which is why
                    // removeAt rebinds the rows that follow a removal.
                    onCheckDefaultListener.onCheckDefault(garageList.get(position).carId);
                }
            }
        });
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
        holder.binding.getRoot().setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                // Passes the bound position so the listener can later call removeAt with it.
                onItemLongClickListener.onItemLongClick(item, position);
            }
            // Always consumes the long press, even with no listener set, so it is never also
            // treated as a normal click.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return garageList.size();
    }

    static class GarageViewHolder extends RecyclerView.ViewHolder {
        final GarageCardBinding binding;

        public GarageViewHolder(GarageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Removes row i and rebinds every row from i onward. For example, removing index 1 from 5
     * items leaves 4, and the rows that were at 2 to 4 are rebound at 1 to 3, so their listeners
     * capture the new positions.
     */
    public void removeAt(int i) {
        garageList.remove(i);
        notifyItemRemoved(i);
        notifyItemRangeChanged(i, garageList.size());
    }

    public interface OnItemClickListener {
        void onItemClick(GarageEntity garage);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(GarageEntity garage, int position);
    }

    /**
     * Receives the car id of the card whose default box was just checked.
     */
    public interface OnCheckDefaultListener {
        void onCheckDefault(long carId);
    }
}
