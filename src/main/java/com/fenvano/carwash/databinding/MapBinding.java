/*
 * Binds a map screen made of an included sheet layout, a map view, two image views and an address
 * text. On each pass the address is written to its text view, which is visible only when the
 * address is non-null, and then the included sheet binding runs its own pending bindings.
 * invalidateAll and hasPendingBindings also forward to the sheet, so a refresh or a pending check
 * covers both layouts.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;

public class MapBinding extends AbstractMapBinding {
            

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots in total. The sheet_map layout, included under the root at index 0, fills slot
        // 2 with its own binding, which the constructor casts to BaseLayoutBinding.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                    new String[] {"sheet_map"},
                    new int[] {2},
                    new int[] { R.layout.sheet_map});
        viewsWithIds = new SparseIntArray();
        // The map, marker and reset views are found by id and fill slots 3, 4 and 5; the address
        // text comes from slot 1.
        viewsWithIds.put(R.id.map, 3);
        viewsWithIds.put(R.id.location_marker, 4);
        viewsWithIds.put(R.id.location_reset, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.TextView addressText;

    public MapBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private MapBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing the included binding as sheetMap lets the superclass register it as a contained
        // child before any pass runs.
        super(bindingComponent, root, 1
            , (BaseLayoutBinding) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[5]
            , (com.amap.api.maps.MapView) bindings[3]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (android.widget.TextView) bindings[1];
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; together with the address bit 0x4 it forms mask
                // 0xc.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the sheet as well means a full refresh also rebinds the sheet's views.
        sheetMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet's pending work counts as pending here, because this binding runs it at the end
        // of each pass.
        if (sheetMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No id is accepted, so the address cannot be set through this path.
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
            // Taking and zeroing the mask under the lock keeps bits from concurrent setters for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // address
        String address = null;
        // address == null
        boolean addressNullBoolean = false;
        // address == null ? View.GONE : View.VISIBLE
        int addressNullViewGONEViewVISIBLE = 0;

        // Read once, so the null test and the text write use the same value.
        address = this.address;

        // Example: an address of 12 Main St gives that text and VISIBLE; a null address gives null
        // text and GONE, so the view takes no space.
        if ((dirtyFlags & 0xcL) != 0) {


                // read address == null
                addressNullBoolean = (address) == (null);
            // Bits 0x20 and 0x10 are set on the local copy only, recording the branch taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(addressNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read address == null ? View.GONE : View.VISIBLE
            addressNullViewGONEViewVISIBLE = ((addressNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
            this.addressText.setVisibility(addressNullViewGONEViewVISIBLE);
        }
        // Runs after this binding's own writes and on every pass, even when neither 0x4 nor 0x8
        // was set, so the sheet's updates do not depend on the address changing.
        executeBindingsOn(sheetMap);
    }
}
