/*
 * Binds a list layout that has no variables of its own. It maps the views, keeps a single
 * full-pass dirty bit and forwards invalidation, pending-work checks and binding passes to the
 * included no-data binding.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout;
import com.fenvano.carwash.ui.components.SlideConstraintLayout;

public class ListRefreshBindingImpl extends ListRefreshBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = new IncludedLayouts(4);
        // The root in slot 0 includes no_data_lyt, whose binding goes into slot 1. Slots 2 and 3
        // are found by ID, so mapBindings is asked for 4 slots.
        includedLayouts.setIncludes(0, new String[]{"no_data_lyt"}, new int[]{1}, new int[]{R.layout.no_data_lyt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLyt, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    @NonNull
    private final SlideConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ListRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[3], (VisibilityBinding) bindings[1], (ScrollChildSwipeRefreshLayout) bindings[2]);
        this.rootLayout = (SlideConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag. The child is invalidated too, so both bindings redraw
            // together.
            dirtyFlags = 2;
        }
        noDataLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has unbound changes.
        if (noDataLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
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
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The child's pass always runs, whatever flags were set on this binding.
        executeBindingsOn(noDataLayout);
    }
}
