/*
 * Wires the timeline footer views from the inflated layout into the abstract binding and otherwise
 * binds nothing. Every view except the root is found by id. Because there are no variables,
 * setVariable rejects every id, onFieldChange reports no change and executeBindings only clears
 * the dirty flags.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvano.carwash.R;

public class TimeLineFooterBindingImpl extends TimeLineFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 6. Slot 0 is the root LinearLayout, reached through its binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noMoreDataLyt, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.noDataText, 3);
        sViewsWithIds.put(R.id.time_line_dot, 4);
        sViewsWithIds.put(R.id.line_top, 5);
        sViewsWithIds.put(R.id.emptyTv, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TimeLineFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TimeLineFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is reached through a tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-refresh bit, the only bit this binding ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, since the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole bind. hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
