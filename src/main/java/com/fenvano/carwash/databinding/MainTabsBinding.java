/*
 * Binds a main tab screen whose layout has no bound expressions. It only resolves the root, the
 * pager, the bottom card and the tab strip into a four-slot array and exposes them through the
 * superclass fields. The dirty mask and the lifecycle methods exist so the base class can schedule
 * and run bind passes, which clear the mask and touch no view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;

public class MainTabsBinding extends AbstractMainTabsBinding {
            

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots: 0 the root, 1 the pager, 2 the bottom card, 3 the tab strip. The constructor
        // casts each slot to the matching type.
        viewsWithIds.put(R.id.viewpager, 1);
        viewsWithIds.put(R.id.bottom_card, 2);
        viewsWithIds.put(R.id.tab_layout, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public MainTabsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private MainTabsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the card comes from slot 2, the tabs
        // from 3 and the pager from 1.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[3]
            , (com.fenvano.carwash.ui.components.NonSwipeableViewPager) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other three views are located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it makes a pass pending until executeBindings clears
                // it.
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
        boolean variableSet = true;
        // No variables exist, so every id is rejected.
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
            dirtyFlags = mDirtyFlags;
            // The pass only clears the mask; there is nothing to write.
            mDirtyFlags = 0;
        }
    }
}
