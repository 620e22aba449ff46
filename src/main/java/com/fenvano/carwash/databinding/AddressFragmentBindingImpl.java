/*
 * Concrete binding for the address fragment layout that turns the loading and empty flags into the
 * visibility of a progress bar and an empty-state view. Each setter records its value, raises a
 * bit in dirtyFlags under the object's lock and requests a rebind. executeBindings later swaps the
 * bits out, decides from them which views to touch, and applies View.VISIBLE or View.GONE. Bit 0x1
 * marks empty, 0x2 marks loading, and 0x8 means every view is stale.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.address.AddressFragment;
import com.fenvano.carwash.ui.components.SlideConstraintLayout;

public class AddressFragmentBindingImpl extends AddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and placed in slot 4 of the bindings array. Slots 0 to 3 are
        // filled from the views the layout marks for binding.
        sViewsWithIds.put(R.id.list, 4);
    }
    /**
     * Every bit is set at construction; the constructor's invalidateAll then replaces this with
     * 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final SlideConstraintLayout slideLayout;
    @NonNull
    private final ProgressBar loadingBar;
    @NonNull
    private final LinearLayout emptyView;

    public AddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, which matches slots 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // After the lookups, setRootTag associates the root with this binding, and invalidateAll
        // schedules the first full bind.
        this.appBar.setTag(null);
        this.slideLayout = (SlideConstraintLayout) bindings[0];
        this.slideLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[2];
        this.loadingBar.setTag(null);
        this.emptyView = (LinearLayout) bindings[3];
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It overlaps both masks used in executeBindings, 0x9
                // and 0xa, so the next pass refreshes both the progress bar and the empty view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x8 full-refresh bit, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared with the same constants the setters pass to notifyPropertyChanged. An
        // unknown id leaves state untouched and returns false. A null variable for either flag
        // throws NullPointerException when it is unboxed to boolean.
        if (37 == variableId) {
            setEmpty((boolean) variable);
        }
        else if (15 == variableId) {
            setLoading((boolean) variable);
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
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x9, so a change to this flag alone refreshes the empty
            // view and leaves the progress bar alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, the progress bar's mask.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable AddressFragment Fragment) {
        // Only the reference is stored. No dirty bit is raised, so setting the fragment alone
        // schedules no view update.
        this.fragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // the pass therefore raises a fresh bit for the next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean empty = this.empty;
        boolean loading = this.loading;
        // Starts at 0, which equals View.VISIBLE, so only the not-loading case below has to
        // overwrite it.
        int loadingViewVisibleGone = 0;
        int emptyViewVisibleGone;

        // Example: after setEmpty(true) alone the flags are 0x1. Mask 0x9 matches, so the empty
        // view becomes VISIBLE. Mask 0xa fails, so the progress bar keeps its current visibility.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(empty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read empty ? View.VISIBLE : View.GONE
                emptyViewVisibleGone = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
                emptyViewVisibleGone = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(loading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read loading ? View.VISIBLE : View.GONE
                if (!loading) {
                    // Example: loading false gives GONE here, while loading true keeps the default
                    // 0 and shows the bar.
                    loadingViewVisibleGone = android.view.View.GONE;
                }
        }
        // Each view is written only when its own bit or the full-refresh bit is present.
        if ((dirtyFlags & 0xaL) != 0) {
            this.loadingBar.setVisibility(loadingViewVisibleGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.emptyView.setVisibility(emptyViewVisibleGone);
        }
    }
}
