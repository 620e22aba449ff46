/*
 * Supplies the rows for the indexed car-model list: one header row per index title and one content
 * row per CarModelEntity. Each row is inflated through data binding and filled by setting a single
 * variable on its binding. The activity hands the list in with setDatas and listens for content
 * clicks, while the IndexableAdapter base does the grouping into titles.
 */
package com.fenvano.carwash.ui.car.model;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.CarModelItemBinding;
import com.fenvano.carwash.databinding.TitleTextBinding;
import com.fenvano.carwash.persistence.entity.CarModelEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CarModelAdapter extends IndexableAdapter<CarModelEntity> {

    public CarModelAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself; the
        // index_item layout is bound through TitleTextBinding.
        TitleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.index_item, parent, false);
        return new IndexViewHolder(binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        CarModelItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.car_model_item, parent, false);
        return new CarTypeViewHolder(binding);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // The instanceof check skips a holder of another type instead of failing with a
        // ClassCastException.
        if (holder instanceof IndexViewHolder) {
            ((IndexViewHolder) holder).binding.setText(indexTitle);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarModelEntity item) {
        if (holder instanceof CarTypeViewHolder) {
            ((CarTypeViewHolder) holder).binding.setCarModel(item);
        }
    }

    /**
     * Keeps the binding so that each bind only sets the car model variable instead of looking
     * views up again.
     */
    static class CarTypeViewHolder extends RecyclerView.ViewHolder {
        final CarModelItemBinding binding;
        public CarTypeViewHolder(CarModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class IndexViewHolder extends RecyclerView.ViewHolder {
        final TitleTextBinding binding;
        public IndexViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
