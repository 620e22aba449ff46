/*
 * Holds the location search screen's city list and result list with nothing bound. The constructor
 * finds the ConstraintLayout root at slot 0 and, by id, the IndexableLayout at slot 1 and the
 * RecyclerView at slot 2, then marks a full refresh. setVariable rejects every id, and
 * executeBindings only clears the dirty flags. That clearing is what turns hasPendingBindings
 * false after the first pass.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class LocationSearchBindingImpl extends LocationSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither list has a binding tag, so both are found by id for slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indexableLayout, 1);
        sViewsWithIds.put(R.id.location_search_list, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LocationSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndexableLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // The root sits at slot 0 and stays private, as no binding writes to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag here and means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id returns false because this layout declares no variables.
        boolean variableSet = true;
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
        // With no bound values, a pass has nothing to write and only clears the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
