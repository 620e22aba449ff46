/*
 * Holds the items for a tag layout and leaves the view for each to the subclass.
 */
package com.fenvano.carwash.ui.components;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per item.
 */
public abstract class TagAdapter<T> {

    private List<T> data;

    public TagAdapter(List<T> data) {
        // A null list becomes an empty one, so getCount() returns 0 instead of failing.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public TagAdapter(T[] data) {
        // The array is copied into an ArrayList.
        this(data == null ? null : new ArrayList<>(Arrays.asList(data)));
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        // position must lie in 0 to getCount() - 1.
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
