/*
 * Binds a contact screen whose layout has no bound expressions. The constructor resolves the root,
 * the app bar and the item container from a three-slot array. The dirty mask only feeds the base
 * class's pending check: executeBindings clears it and writes no views, and setVariable accepts no
 * variable id.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.setting.ContactUsActivity;

public class ContactUsBinding extends AbstractContactUsBinding {
            

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the item container is found by id, and it lands in slot 2; the root fills slot 0
        // and the app bar slot 1.
        viewsWithIds.put(R.id.item_layout, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ContactUsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ContactUsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit; it keeps hasPendingBindings true until the next pass clears
                // it.
                mDirtyFlags = 0x2L;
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
        // Always reports failure, so setting any variable by id, the activity included, has no
        // effect through this path.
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
    public void setActivity(@Nullable ContactUsActivity Activity) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.activity = Activity;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
