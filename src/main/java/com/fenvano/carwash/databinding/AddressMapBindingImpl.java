/*
 * Builds the concrete map-screen binding: it resolves 16 view slots from the inflated root, passes
 * them to the abstract parent, and keeps five more views of its own. The setters for locating,
 * progressVisible, fragment and searchVisible each set one dirty bit and request a rebind.
 * executeBindings then snapshots the bits and turns only the changed booleans into visibility
 * values. Five clickable views carry PositionClickListeners with this class as callback;
 * onPositionClick switches on their source id and calls the fragment held at click time, so a new
 * fragment needs no view update.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.address.AddressMapFragment;
import com.fenvano.carwash.ui.components.SlideConstraintLayout;

public class AddressMapBindingImpl extends AddressMapBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 15; slots 0 to 8 are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.search_edit, 11);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.location_marker, 13);
        sViewsWithIds.put(R.id.list, 14);
        sViewsWithIds.put(R.id.search_list, 15);
    }
    // pending binding flags; 0x1 locating, 0x2 progress, 0x4 fragment, 0x8 search, 0x10 everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final SlideConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    /**
     * listContainer, locateProgress and searchProgress exist only in this class; executeBindings
     * toggles their visibility.
     */
    @NonNull
    private final ConstraintLayout listContainer;
    @NonNull
    private final ProgressBar locateProgress;
    @NonNull
    private final ProgressBar searchProgress;
    // listeners
    @Nullable
    private final View.OnClickListener gpsListener;
    /**
     * Each listener is created once in the constructor and attached only on full invalidation.
     */
    @Nullable
    private final View.OnClickListener cityListener;
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener searchListener;
    @Nullable
    private final View.OnClickListener locateListener;

    public AddressMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index, 15, read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddressMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts assume each slot holds the listed type; a mismatch throws ClassCastException
        // while the binding is built.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[14]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[13]
            , (TextureMapView) bindings[12]
            , (AppCompatButton) bindings[4]
            , (AppCompatEditText) bindings[11]
            , (RecyclerView) bindings[15]
            , (Toolbar) bindings[10]
            );
        // Clears the tag of each view after it has been stored from its slot.
        this.addressText.setTag(null);
        this.backButton.setTag(null);
        this.gpsButton.setTag(null);
        this.rootLayout = (SlideConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.searchProgress = (ProgressBar) bindings[6];
        this.searchProgress.setTag(null);
        this.listContainer = (ConstraintLayout) bindings[7];
        this.listContainer.setTag(null);
        this.locateProgress = (ProgressBar) bindings[8];
        this.locateProgress.setTag(null);
        this.confirmButton.setTag(null);
        // Records this binding on the root view so a lookup from the root returns this instance.
        setRootTag(root);
        // listeners
        gpsListener = new PositionClickListener(this, 2);
        cityListener = new PositionClickListener(this, 4);
        confirmListener = new PositionClickListener(this, 3);
        locateListener = new PositionClickListener(this, 5);
        searchListener = new PositionClickListener(this, 1);
        // Marks everything dirty so the first pass sets all listeners and all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning wipes partial bits, but every visibility mask in executeBindings also
                // includes 0x10, so no update is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first executeBindings, since the field starts at -1 and then
            // becomes 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its setter; any other id returns false and changes
        // nothing.
        if (48 == variableId) {
            // The cast unboxes a Boolean: null throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setLocating((boolean) variable);
        }
        else if (15 == variableId) {
            setProgressVisible((boolean) variable);
        }
        else if (39 == variableId) {
            setFragment((AddressMapFragment) variable);
        }
        else if (23 == variableId) {
            setSearchVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLocating(boolean Locating) {
        this.mLocating = Locating;
        synchronized(this) {
            // Bit 0x1 is tested together with 0x10 through the mask 0x11 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setProgressVisible(boolean ProgressVisible) {
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            // Bit 0x2 is tested together with 0x10 through the mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable AddressMapFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks; the new fragment takes effect on the
            // next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSearchVisible(boolean SearchVisible) {
        this.mSearchVisible = SearchVisible;
        synchronized(this) {
            // Bit 0x8 is tested together with 0x10 through the mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags in one lock, so a setter racing the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean locating = mLocating;
        boolean progressVisible = mProgressVisible;
        AddressMapFragment fragment = mFragment;
        boolean searchVisible = mSearchVisible;
        // 0 equals View.VISIBLE, so searchVisibility stays visible unless searchVisible is false.
        int searchVisibility = 0;
        int locatingVisibility = 0;
        int progressVisibility = 0;

        // Runs when locating changed or everything is invalid. Example: setLocating(true) leaves
        // 0x1, 0x1 & 0x11 is nonzero, locatingVisibility becomes VISIBLE and only locateProgress
        // changes.
        if((dirtyFlags & 0x11L) != 0) {
            if((dirtyFlags & 0x11L) != 0) {
                if(locating) {
                        // These branch bits are set on the local copy only; mDirtyFlags is not
                        // touched.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // locating ? ProgressBar.VISIBLE : ProgressBar.GONE
            locatingVisibility = ((locating) ? (ProgressBar.VISIBLE) : (ProgressBar.GONE));
        }
        if((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(progressVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // progressVisible ? ProgressBar.VISIBLE : ProgressBar.GONE
            progressVisibility = ((progressVisible) ? (ProgressBar.VISIBLE) : (ProgressBar.GONE));
        }
        // Example: setSearchVisible(false) leaves 0x8, the mask matches, and searchVisibility
        // becomes GONE, hiding titleText, listContainer and confirmButton together; true keeps the
        // default 0.
        if((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(searchVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // searchVisible ? View.VISIBLE : View.GONE
            if (!searchVisible) {
                searchVisibility = View.GONE;
            }
        }

        // Listeners are set only on full invalidation, because their callback reads mFragment per
        // click. Ids here: addressText 2, backButton 3, gpsButton 5, titleText 1, confirmButton 4.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addressText.setOnClickListener(gpsListener);
            this.backButton.setOnClickListener(confirmListener);
            this.gpsButton.setOnClickListener(locateListener);
            this.titleText.setOnClickListener(searchListener);
            this.confirmButton.setOnClickListener(cityListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleText.setVisibility(searchVisibility);
            this.listContainer.setVisibility(searchVisibility);
            this.confirmButton.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.searchProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.locateProgress.setVisibility(locatingVisibility);
        }
    }
    // Listener Stub Implementations
    public final void onPositionClick(int sourceId , View view) {
        // localize variables for thread safety
        AddressMapFragment fragment = mFragment;
        boolean fragmentNotNull = false;

        // Each case returns quietly while the fragment is null, and an id with no case does
        // nothing.
        switch(sourceId) {
            case 2: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.navigateToCity();
                }
                break;
            }
            case 4: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.searchWithKeyword(1);
                }
                break;
            }
            case 3: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.navigateToCity();
                }
                break;
            }
            case 5: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.startLocation();
                }
                break;
            }
            case 1: {
                fragmentNotNull = (fragment) != (null);
                if (fragmentNotNull) {
                    fragment.cancelSearch();
                }
                break;
            }
        }
    }
}
