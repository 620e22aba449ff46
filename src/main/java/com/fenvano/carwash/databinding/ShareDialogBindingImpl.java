/*
 * Wires the close button of the share dialog layout to the bound dialog. The constructor builds
 * one PositionClickListener with this binding as callback and position 1, and the first pass of
 * executeBindings attaches it to the close button. onPositionClick closes whichever dialog is held
 * at that moment, if there is one. setDialog, or setVariable with id 39, only stores the dialog
 * and schedules a pass, so the listener never needs reattaching.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.user.ShareFragmentDialog;

public class ShareDialogBindingImpl extends ShareDialogBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, share layout and bottom view are found by id into slots 2 to 4. The close
        // button at slot 1 is found by its tag.
        sViewsWithIds.put(R.id.share_title, 2);
        sViewsWithIds.put(R.id.shareLayout, 3);
        sViewsWithIds.put(R.id.view_bottom, 4);
    }

    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    private final View.OnClickListener clickListener;
    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView closeButton;

    public ShareDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: 0 is the root, 1 the close button, 2 the title, 3 the share layout and 4 the
        // bottom view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // The listener is created before this first invalidation, so the pass it schedules has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings tests, so only full refreshes attach the
            // click listener.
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
        // Only id 39 is accepted. A value of another type fails the cast, and other ids return
        // false.
        if (39 == variableId) {
            setDialog((ShareFragmentDialog) variable);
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
    public void setDialog(@Nullable ShareFragmentDialog dialog) {
        // Sets bit 0x1, which executeBindings ignores. The new dialog still takes effect, because
        // the click handler reads the field at click time.
        this.dialog = dialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareFragmentDialog dialog = this.dialog;
        // A pass caused only by setDialog changes no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(this.clickListener);
        }
    }

    /**
     * The position and view arguments are ignored. The dialog is read into a local once, so the
     * null check and the close call use the same object. With no dialog set, a click does nothing.
     */
    @Override
    public final void onPositionClick(int pos, View view) {
        // localize variables for thread safety
        ShareFragmentDialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {



            dialog.close();
        }
    }
}
