/*
 * Renders a label that has a selected state. labelValue becomes the text, and isActive picks both
 * the text colour and the action icon drawable. executeBindings copies the fields, takes and
 * clears the dirty flags, then updates the state visuals under mask 0x5 and the text under mask
 * 0x6. Both masks include the full-rebind bit 0x4 that invalidateAll sets, so the constructor's
 * call fills every view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;

public class ToggleTextBindingImpl extends ToggleTextBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView actionIcon;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    public ToggleTextBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // The three slots are: 0 root, 1 label and 2 action icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private ToggleTextBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionIcon = (AppCompatImageView) bindings[2];
        this.actionIcon.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with the single bit 0x4, which both update masks contain.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted; every id returns false.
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
        long dirtyFlags = 0;
        // Clearing the field under the lock lets a change made during this pass schedule another
        // rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isActive = this.isActive;
        int labelTextTextColor = 0;
        Drawable actionIconSrcActive = null;
        java.lang.String labelValue = this.labelValue;

        // Example: isActive true gives colorAccent text and btn_general_pre, and false gives
        // normal_text_color and btn_general_nor. Each colour and drawable is resolved from the
        // view it is applied to.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (isActive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read isActive ? R.color.colorAccent : R.color.normal_text_color
            labelTextTextColor = (isActive) ? getColorFromResource(labelText, R.color.colorAccent) : getColorFromResource(labelText, R.color.normal_text_color);
            // read isActive ? R.drawable.btn_general_pre : R.drawable.btn_general_nor
            actionIconSrcActive = (isActive) ? getDrawableFromResource(actionIcon, R.drawable.btn_general_pre) : getDrawableFromResource(actionIcon, R.drawable.btn_general_nor);
        }
        // The icon and the text colour are written in the same block, so after a pass they always
        // reflect the same isActive value.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.actionIcon, actionIconSrcActive);
            this.labelText.setTextColor(labelTextTextColor);
        }
        // Mask 0x6 rewrites the text only on a labelValue change or a full rebind; a null
        // labelValue is passed to the adapter as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, labelValue);
        }
    }
}
