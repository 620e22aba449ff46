package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fenvano.carwash.R;

public class ListBindingImpl extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id (slot 4); slots 0 to 3 are the root, app bar, progress bar
        // and empty layout, found by their tags.
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    private final LinearLayout emptyLayout;

    public ListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.appBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it matches both the 0x5 and 0x6 masks in
                // executeBindings, so the next pass sets both visibilities.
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
        // The setters take primitive booleans, so unboxing a null argument for ids 46 or 15 throws
        // NullPointerException.
        if (46 == variableId) {
            setShowEmpty((boolean) variable);
        }
        else if (15 == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            // Ids other than 46 and 15 are not variables of this layout; returning false tells the
            // caller that nothing was set.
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
    public void setShowEmpty(boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized(this) {
            // Bit 0x2 marks showEmpty. Observers of property 46 are notified before the rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        synchronized(this) {
            // Bit 0x1 marks showProgress.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits from setters that race
            // with this pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showEmpty = this.showEmpty;
        int showProgressProgressBarGONEProgressBarVISIBLE = 0;
        boolean showProgress = this.showProgress;
        int showEmptyLayoutVISIBLELayoutGONE = 0;


        // 0x5 matches a showProgress change (0x1) or a full refresh (0x4).
        if((dirtyFlags & 0x5L) != 0) {
            if(showProgress) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // 0x6 matches a showEmpty change (0x2) or a full refresh (0x4).
        if((dirtyFlags & 0x6L) != 0) {
            if(showEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

            // read showProgress ? progressBar.VISIBLE : progressBar.GONE
            showProgressProgressBarGONEProgressBarVISIBLE = showProgress ? progressBar.VISIBLE : progressBar.GONE;

        // read showEmpty ? LinearLayout.VISIBLE : LinearLayout.GONE
        showEmptyLayoutVISIBLELayoutGONE = showEmpty ? LinearLayout.VISIBLE : LinearLayout.GONE;
        // Example: after only setShowEmpty(true) the snapshot is 0x2. Because 0x2 & 0x5 is 0, the
        // progress bar keeps its visibility, while 0x2 & 0x6 is non-zero and the empty layout
        // becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressBar.setVisibility(showProgressProgressBarGONEProgressBarVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyLayout.setVisibility(showEmptyLayoutVISIBLELayoutGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
