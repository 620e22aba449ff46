/*
 * Plain RecyclerView adapter for search hits. setCityList replaces its contents and redraws every
 * row. Each bind sets the CityEntity on city_item and routes a tap on the row to an optional
 * listener.
 */
package com.fenvano.carwash.ui.address.city;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.CityItemBinding;
import com.fenvano.carwash.persistence.entity.CityEntity;

import java.util.ArrayList;
import java.util.List;

public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.CityViewHolder> {

    /**
     * Holds cities despite its name; it is this adapter's own list, filled by addAll, so later
     * changes to the caller's list do not reach it.
     */
    private List<CityEntity> carList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.city_item, parent, false);

        return new CityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // getItemCount is carList.size(), so this only runs with a non-empty list; the guard
        // leaves a row unbound when the list is empty.
        if (carList.size() > 0) {
            CityEntity entity = carList.get(position);
            holder.binding.setCity(entity);

            // The listener is set on every bind so a recycled row always reports the entity it
            // currently shows.
            holder.binding.getRoot().setOnClickListener(v -> onItemClick(entity));
        }
    }

    private void onItemClick(CityEntity entity) {
        // Taps made before a listener is set are dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(entity);
        }
    }

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    interface OnItemClickListener {
        void onItemClick(CityEntity item);
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    void setCityList(List<CityEntity> cityList) {
        this.carList.clear();
        this.carList.addAll(cityList);
        // Redraws every row at once; no per-item change is reported.
        notifyDataSetChanged();
    }

    static class CityViewHolder extends RecyclerView.ViewHolder {

        final CityItemBinding binding;

        CityViewHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
