/*
 * Plain RecyclerView adapter for search results. setCarList copies a new result list into the
 * adapter's own list and redraws every row. Each bound row forwards a click on its root view to
 * the single registered listener, passing that row's CarModelEntity. Unlike the indexed list, it
 * has no header rows.
 */
package com.fenvano.carwash.ui.car.model;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.CarModelItemBinding;
import com.fenvano.carwash.persistence.entity.CarModelEntity;

import java.util.ArrayList;
import java.util.List;

public class CarModelSearchAdapter extends RecyclerView.Adapter<CarModelSearchAdapter.CarTypeViewHolder> {
    /**
     * Owned list: setCarList clears and refills it, so later changes to the caller's list object
     * do not alter what the adapter shows.
     */
    private List<CarModelEntity> carList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public CarModelSearchAdapter() {
    }

    @Override
    public CarTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CarModelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.car_model_item, parent, false);
        return new CarTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CarTypeViewHolder holder, int position) {
        // Skips binding while the list is empty; getItemCount is then zero anyway.
        if (carList.size() > 0) {
            holder.binding.setCarModel(carList.get(position));
            // The click listener is set again on every bind, so a recycled row reports the entity
            // it now shows.
            holder.binding.getRoot().setOnClickListener(v -> onItemClick(carList.get(position)));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return carList.size();
    }

    public void onItemClick(CarModelEntity CarModelEntity) {
        // Clicks are dropped until setOnItemClickListener has been called.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(CarModelEntity);
        }
    }

    public void setCarList(List<CarModelEntity> carList) {
        this.carList.clear();
        this.carList.addAll(carList);
        // notifyDataSetChanged rebinds all rows because old and new results are not compared.
        notifyDataSetChanged();
    }

    interface OnItemClickListener {
        void onItemClick(CarModelEntity CarModelEntity);
    }

    static class CarTypeViewHolder extends RecyclerView.ViewHolder {
        final CarModelItemBinding binding;
        public CarTypeViewHolder(CarModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
