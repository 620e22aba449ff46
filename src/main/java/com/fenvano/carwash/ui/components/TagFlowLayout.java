/*
 * setAdapter builds one child view per adapter item and attaches a click handler that remembers
 * its position. The selection set is shared by those handlers and is emptied whenever a new
 * adapter is set.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter. While an OnSelectListener is set, a tap on a tag toggles
 * its selected state and the listener receives the positions of all selected tags.
 */
public class TagFlowLayout extends FlowLayout {

    private OnSelectListener onSelectListener;
    private final Set<Integer> selectedPositions = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Old tags and their selection are dropped together, so stale positions never refer to new
        // views.
        removeAllViews();
        selectedPositions.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // position is copied to a final local so each lambda keeps its own index.
            tagView.setOnClickListener(v -> onTagClick(v, position));
            addView(tagView);
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void onTagClick(View tagView, int position) {
        // With no listener set, taps change neither the set nor the views' selected state.
        if (onSelectListener == null) return;
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            tagView.setSelected(false);
        } else {
            selectedPositions.add(position);
            tagView.setSelected(true);
        }
        // The listener gets a copy, so keeping or changing it cannot alter the layout's own
        // selection.
        onSelectListener.onSelected(new HashSet<>(selectedPositions));
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
