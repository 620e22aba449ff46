/*
 * A RecyclerView adapter base whose item list is owned by an AsyncListDiffer. submitList hands a
 * new list to the differ, which computes the difference in the background and reports inserts,
 * removals, moves and changes to this adapter through AdapterListUpdateCallback. Subclasses read
 * items with getItem, and getItemCount follows the differ's current list.
 */
package com.fenvano.carwash.ui.components;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.recyclerview.extensions.AsyncDifferConfig;
import android.support.v7.recyclerview.extensions.AsyncListDiffer;
import android.support.v7.util.AdapterListUpdateCallback;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class MyListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final AsyncListDiffer<T> mHelper;

    protected MyListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        mHelper = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    protected MyListAdapter(@NonNull AsyncDifferConfig<T> config) {
        mHelper = new AsyncListDiffer<>(new AdapterListUpdateCallback(this), config);
    }

    /**
     * Passing null clears the list.
     */
    public void submitList(@Nullable List<T> list) {
        mHelper.submitList(list);
    }

    /**
     * The position is used directly on the current list, so an index out of range throws.
     */
    protected T getItem(int position) {
        return mHelper.getCurrentList().get(position);
    }

    public List<T> getCurrentList(){
        return mHelper.getCurrentList();
    }

    @Override
    public int getItemCount() {
        return mHelper.getCurrentList().size();
    }
}
