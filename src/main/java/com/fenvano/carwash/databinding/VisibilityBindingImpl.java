/*
 * Shows or hides a root LinearLayout from a boolean. setNoData, or setVariable with id 46, stores
 * the flag, sets dirty bit 0x1 and schedules a rebind; executeBindings then turns the flag into
 * VISIBLE or GONE. invalidateAll sets bit 0x2 for a full pass. Both bits live in one long guarded
 * by synchronizing on this.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class VisibilityBindingImpl extends VisibilityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = -1;

    public VisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // A single slot, the root layout, found by its tag since no ids are mapped.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private VisibilityBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // The first pass runs with the flag still false, so the root starts out gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 46 is accepted. The cast unboxes a Boolean, so null throws NullPointerException
        // and a non-Boolean throws ClassCastException.
        if (46 == variableId) {
            setNoData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setNoData(boolean visible) {
        // The flag is stored as given: true shows the root, false hides it.
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setNoData call during binding marks the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;

        int androidVisibilityVisibleRootLayoutVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                androidVisibilityVisibleRootLayoutVISIBLEViewGONE = (visible) ? (0) : (8);
        }
        // Applied whenever bit 0x1 or 0x2 was set. 0 is View.VISIBLE and 8 is View.GONE, so GONE
        // also frees the root's space in its parent.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(androidVisibilityVisibleRootLayoutVISIBLEViewGONE);
        }
    }
}
