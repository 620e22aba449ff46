/*
 * Builds the concrete address-form binding: it resolves 18 view slots from the inflated root,
 * hands them to the abstract parent, and routes clicks on three views to the current fragment.
 * Each clickable view gets a PositionClickListener built with this class as its callback and a
 * numeric source id, and onPositionClick switches on that id. The fragment is read at click time,
 * so executeBindings only has to attach listeners once after invalidateAll, and setFragment needs
 * no view update. A dirty-flag word, guarded by synchronized(this), records what changed between
 * setters and the next bind pass.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.address.AddressEditFragment;
import com.fenvano.carwash.ui.components.SlideConstraintLayout;

public class AddressEditBindingImpl extends AddressEditBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 4 to 17; slots 0 to 3 are the root, title, submit
        // text and back button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.contact_hint, 6);
        sViewsWithIds.put(R.id.name_hint, 7);
        sViewsWithIds.put(R.id.name_edit, 8);
        sViewsWithIds.put(R.id.radio, 9);
        sViewsWithIds.put(R.id.male, 10);
        sViewsWithIds.put(R.id.female, 11);
        sViewsWithIds.put(R.id.phone_hint, 12);
        sViewsWithIds.put(R.id.phone_edit, 13);
        sViewsWithIds.put(R.id.address_hint, 14);
        sViewsWithIds.put(R.id.address_gps, 15);
        sViewsWithIds.put(R.id.address_ps, 16);
        sViewsWithIds.put(R.id.address_edit, 17);
    }
    // pending binding flags; 0x2 = fragment changed, 0x4 = everything invalidated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final SlideConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleText;
    // listeners
    @Nullable
    private final View.OnClickListener selectMapListener;
    @Nullable
    private final View.OnClickListener cityListener;
    @Nullable
    private final View.OnClickListener submitListener;

    /**
     * mapBindings fills an array of 18 slots, indexes 0 to 17, which the private constructor then
     * casts into fields.
     */
    public AddressEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot holds the listed view type; a mismatch in the layout throws
     * ClassCastException while the binding is built.
     */
    private AddressEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (AppBarLayout) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (RadioButton) bindings[11]
            , (RadioButton) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (TextView) bindings[7]
            , (AppCompatEditText) bindings[13]
            , (TextView) bindings[12]
            , (RadioGroup) bindings[9]
            , (Toolbar) bindings[5]
            );
        // Clears the tag of each view after it has been stored from its slot.
        this.backButton.setTag(null);
        this.submitText.setTag(null);
        this.rootLayout = (SlideConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        // Records this binding on the root view so a later lookup from the root returns this same
        // instance.
        setRootTag(root);
        // listeners
        selectMapListener = new PositionClickListener(this, 2);
        cityListener = new PositionClickListener(this, 1);
        submitListener = new PositionClickListener(this, 3);
        // Sets the full-invalidation bit so the first executeBindings attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 covers every update, so pending bits such as 0x2
                // and the initial -1 are replaced.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts at -1, a binding is pending from construction on, before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is recognized; any other id leaves the binding untouched and returns
        // false.
        if (39 == variableId) {
            // A value of the wrong type for id 39 throws ClassCastException here; null passes
            // through to setFragment.
            setFragment((AddressEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable AddressEditFragment Fragment) {
        // Written outside the lock; onPositionClick reads the field without locking, so a click
        // uses whichever fragment was stored last.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the change for id 39, the same id setVariable routes here, before scheduling the
        // rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under one lock, so a setter that runs during the pass sets a fresh
        // bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressEditFragment fragment = mFragment;
        // Only full invalidation touches views. Example: invalidateAll then setFragment leaves
        // 0x6, and 0x6 & 0x4 is nonzero, so the listeners are attached; a later setFragment alone
        // gives 0x2, which clears the flags and changes no view.
        if ((dirtyFlags & 0x4L) != 0) {
                    // backButton carries source id 3, submitText id 2 and titleText id 1.
                    this.backButton.setOnClickListener(submitListener);
                    this.submitText.setOnClickListener(selectMapListener);
                    this.titleText.setOnClickListener(cityListener);
        }
    }
    // Listener Stub Implementations
    public final void onPositionClick(int sourceId , View view) {
        // localize variables for thread safety
        AddressEditFragment fragment = mFragment;
        boolean fragmentNotNull = false;

        // Each case does nothing while the fragment is null, and an id with no case is ignored.
        switch(sourceId) {
            case 2: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onSelectMapClick();
                }
                break;
            }
            case 1: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onSubmitAdd();
                }
                break;
            }
            case 3: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.onSelectMapClick();
                }
                break;
            }
        }
    }
}
