/*
 * Drives the home map search bar. setShowIcon switches the location icon between VISIBLE and GONE.
 * The message and scan icons forward clicks through two PositionClickListener instances to
 * onPositionClick, which calls the current HomeMapFragment. Dirty bits are 0x1 for showIcon, 0x2
 * for mapFragment and 0x4 for a full refresh. executeBindings attaches the listeners only on a
 * full refresh and updates visibility on 0x1 or 0x4, while the fragment is read at click time, so
 * changing it needs no view update.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.home.HomeMapFragment;

public class HomeMapSearchBindingImpl extends HomeMapSearchBinding implements com.fenvano.carwash.listeners.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 of the ten-slot bindings array are found by id; slots 0 to 3 are tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.cancelTv, 6);
        sViewsWithIds.put(R.id.locationEt, 7);
        sViewsWithIds.put(R.id.cityEt, 8);
        sViewsWithIds.put(R.id.cityTv, 9);
    }
    // views
    @NonNull
    private final AppBarLayout appBar;
    @NonNull
    private final AppCompatImageView locationIcon;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public HomeMapSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeMapSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its parameter order, not slot order: cancel 6, city edit
        // 8, city text 9, message 2, scan 1, poi edit 7, logo 4, divider 5.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[6]
            , (AppCompatEditText) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (View) bindings[5]
            );
        this.messageIcon.setTag(null);
        this.scanIcon.setTag(null);
        this.appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        this.locationIcon = (AppCompatImageView) bindings[3];
        this.locationIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenvano.carwash.listeners.PositionClickListener(this, 2);
        mCallback2 = new com.fenvano.carwash.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit makes the next pass both attach the click listeners and
                // recompute visibility.
                mDirtyFlags = 0x4L;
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
        // Ids 12 and 39 go to setShowIcon and setMapFragment; any other id returns false.
        if (12 == variableId) {
            setShowIcon((boolean) variable);
        }
        else if (39 == variableId) {
            setMapFragment((HomeMapFragment) variable);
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
    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setMapFragment(@Nullable HomeMapFragment mapFragment) {
        this.mapFragment = mapFragment;
        synchronized(this) {
            // No mask tested in executeBindings includes 0x2, so this rebind changes no view;
            // clicks pick up the new fragment directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs during the view
        // updates gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/local variables
        boolean showIcon = this.showIcon;
        int showIconInt8VISIBLE = 0;
        HomeMapFragment mapFragment = this.mapFragment;

        // 0x5 means showIcon changed or a full refresh is pending. Example: setShowIcon(false)
        // leaves only 0x1, which sets GONE and skips attaching the listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                if(showIcon) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read showIcon ? View.VISIBLE : View.GONE
                showIconInt8VISIBLE = ((showIcon) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only when 0x4 is set; they carry positions rather than the
        // fragment, so they remain valid when mapFragment changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.messageIcon.setOnClickListener(mCallback1);
            this.scanIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.locationIcon.setVisibility(showIconInt8VISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int position, View view) {
        // mapFragment != null
        boolean mapFragmentJavaLangObjectNull = false;
        // mapFragment
        HomeMapFragment mapFragment = this.mapFragment;



        // The fragment captured above is used for the whole click; positions other than 1 and 2
        // match no case and do nothing.
        switch(position) {
            case 1: {

                // A null fragment, as before setMapFragment, makes the click a no-op instead of
                // throwing.
                mapFragmentJavaLangObjectNull = (mapFragment) != (null);
                if (mapFragmentJavaLangObjectNull) {


                    mapFragment.goToScan();
                }
                break;
            }
            case 2: {

                mapFragmentJavaLangObjectNull = (mapFragment) != (null);
                if (mapFragmentJavaLangObjectNull) {


                    mapFragment.goToMessage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showIcon
        flag 1 (0x2L): mapFragment
        flag 2 (0x4L): null
        flag 3 (0x8L): showIcon ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
