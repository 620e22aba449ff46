/*
 * Binds a search field layout with a hint TextView and an input field inside a LinearLayout root.
 * setEditable, setHint and setKeyword each store a value, set one dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and pushes the enabled state, hint text and
 * keyword text only to views whose bit or the full-refresh bit is set. Only the keyword can be set
 * through setVariable, and only the keyword raises a property-change notification.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SearchInputBinding extends SearchInputBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 0x1 editable, 0x2 hint, 0x4 keyword and 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SearchInputBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are returned: the root, the hint text and the input field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchInputBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.AppCompatEditText) bindings[2]
            );
        this.hintText.setTag(null);
        this.mInputField.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches all three masks, so the first pass sets every view.
                mDirtyFlags = 0x8L;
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
        // Only the keyword id is handled. Editable and hint must be set through their setters
        // directly, and any other id returns false.
        if (10 == variableId) {
            setKeyword((String) variable);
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
    public void setEditable(boolean editable) {
        this.editable = editable;
        // Unlike setKeyword, this setter sends no property-change notification.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // editable
        boolean editable = this.editable;
        // hint
        String hint = this.hint;
        // keyword
        String keyword = this.keyword;

        // For example, after setHint("x") only 0x2 is set. The masks 0x9 and 0xc miss and 0xa
        // matches, so only hintText changes.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mInputField.setEnabled(editable);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hint);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The library adapter leaves the field alone when the new text equals the current
            // text, so rebinding the same keyword does not reset what the user sees.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mInputField, keyword);
        }
    }
}
