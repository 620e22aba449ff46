/*
 * Feeds CityEntity rows to the indexable list, which asks separately for title rows and content
 * rows. Title rows inflate index_item and bind the index title string. Content rows inflate
 * city_item and bind the whole entity through data binding. Each holder keeps its binding, so a
 * bind step only sets a variable.
 */
package com.fenvano.carwash.ui.address.city;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenvano.carwash.R;
import com.fenvano.carwash.databinding.CityItemBinding;
import com.fenvano.carwash.databinding.TitleTextBinding;
import com.fenvano.carwash.persistence.entity.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CityAdapter extends IndexableAdapter<CityEntity> {

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TitleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.index_item, parent, false);
        return new IndexViewHolder(binding);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        CityItemBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.city_item, parent, false);
        return new CityViewHolder(binding);
    }


    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        // A holder of the other kind fails this check and is left unbound rather than cast
        // wrongly.
        if (holder instanceof IndexViewHolder) {
            TitleTextBinding binding = ((IndexViewHolder) holder).binding;
            binding.setText(indexTitle);
        }
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CityEntity entity) {
        // The entity is handed to the layout as is; what it displays is decided by the city_item
        // layout's bindings.
        if (holder instanceof CityViewHolder) {
            CityItemBinding binding = ((CityViewHolder) holder).binding;
            binding.setCity(entity);
        }
    }

    /**
     * Holds the binding of one index title row, so the bind step only calls setText.
     */
    static class IndexViewHolder extends RecyclerView.ViewHolder {

        final TitleTextBinding binding;

        public IndexViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the binding of one city row; its root is the row view the list recycles.
     */
    static class CityViewHolder extends RecyclerView.ViewHolder {
        final CityItemBinding binding;

        public CityViewHolder(CityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
