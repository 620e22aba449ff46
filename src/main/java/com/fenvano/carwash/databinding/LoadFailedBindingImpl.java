/*
 * Binds the load-failure layout, rooted in a ConstraintLayout, by showing or hiding the root
 * according to the inherited visibleRetry flag. The constructor maps the views, then invalidateAll
 * schedules a pass in which executeBindings turns the flag into a visibility. setVariable accepts
 * no variable id, so the flag is read only as it stands on the instance.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;

public class LoadFailedBindingImpl extends LoadFailedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The tip and retry views are found by id into slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.failed_tip, 1);
        sViewsWithIds.put(R.id.retry, 2);
    }

    @NonNull
    private final ConstraintLayout rootView;

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = -1;

    public LoadFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: 0 is the root, 1 the tip text and 2 the retry text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LoadFailedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(view);
        // Sets bit 0x2 and schedules the first pass, so the root's visibility is applied once the
        // views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-refresh bit, covered by the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected with false, and no state changes.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during binding wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        // With no setter in this class the field keeps whatever value it holds, false by default,
        // so a pass hides the root unless something has assigned true.
        boolean visibleRetry = this.visibleRetry;

        int androidVisibilityVisibleRetryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(visibleRetry) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read visibleRetry ? View.VISIBLE : View.GONE
                androidVisibilityVisibleRetryViewVISIBLEViewGONE = (visibleRetry) ? (0) : (8);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. True shows the whole failure layout; false removes
        // it from layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootView.setVisibility(androidVisibilityVisibleRetryViewVISIBLEViewGONE);
        }
    }
}
