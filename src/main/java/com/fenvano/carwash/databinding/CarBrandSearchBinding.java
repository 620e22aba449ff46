/*
 * Binds a car brand search screen. Each setter stores one of four variables (activity, keyword,
 * showEmpty, showIndex), sets one bit in a dirty mask and requests a rebind; executeBindings later
 * reads the mask and updates only the views whose inputs changed. The keyword fills a header text
 * after a fixed prefix, showEmpty drives the progress bar's visibility and showIndex drives the
 * result list's. A click on the ripple area reaches the activity's doSearch through the position
 * click callback. The mask is read and written only while synchronized on the binding, so setters
 * and bind passes do not lose each other's bits.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity;

/**
 * Implements the position click callback so that the listener created in the constructor routes
 * clicks back into this binding.
 */
public class CarBrandSearchBinding extends ActivityCarBrandSelectorBinding implements PositionClickListener.PositionClickCallback {
            

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Views found by id, rather than by binding marker, go to fixed slots of the nine-slot
        // array: the index layout to 6, the result container to 7 and the no-result text to 8.
        viewsWithIds.put(R.id.indexableLayout, 6);
        viewsWithIds.put(R.id.search_result_lyt, 7);
        viewsWithIds.put(R.id.search_no_result, 8);
    }
    /**
     * Bits: 0x1 activity, 0x2 keyword, 0x4 showEmpty, 0x8 showIndex, 0x10 full refresh. The
     * initial -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout2;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CarBrandSearchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout's views into a nine-slot array first, so the private constructor can
        // cast each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CarBrandSearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects. If a layout change
        // moves a view to another slot, the mismatch shows up here as a ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            );
        // The views are already held through the array, so their tags are cleared once they are
        // resolved.
        this.appBarLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rippleLayout.setTag(null);
        this.rootLayout2 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.headerText.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Must come after clickListener is created, because the first bind pass attaches that
        // listener to the ripple layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of ORing into it. Every mask tested in executeBindings
                // (0x10, 0x12, 0x14, 0x18) includes 0x10, so a full refresh rewrites every bound
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id; each id matches the one its setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. For the two
        // boolean ids, a null value throws NullPointerException when unboxed, and a value of the
        // wrong type throws ClassCastException.
        if (21 == variableId) {
            setActivity((CarBrandSelectorActivity) variable);
        }
        else if (10 == variableId) {
            setKeyword((String) variable);
        }
        else if (15 == variableId) {
            setShowEmpty((boolean) variable);
        }
        else if (23 == variableId) {
            setShowIndex((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CarBrandSelectorActivity Activity) {
        // Bit 0x1 appears in none of the masks executeBindings tests. The click callback reads
        // this field directly at click time, so no view needs rewriting.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            // Example: setKeyword("abc") sets 0x2; on the next pass 0x2 & 0x12 is nonzero, so the
            // header becomes the prefix followed by abc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            // Example: setShowEmpty(true) sets 0x4; on the next pass only the progress bar's
            // visibility is rewritten, and it becomes VISIBLE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowIndex(boolean ShowIndex) {
        this.showIndex = ShowIndex;
        synchronized(this) {
            // Bit 0x8 selects the result list's visibility on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity activity = null;
        // keyword
        String keyword = null;
        // showEmpty
        boolean showEmpty = false;
        // showIndex
        boolean showIndex = false;
        // showEmpty ? View.VISIBLE : View.GONE
        int showEmptyBooleanViewVISIBLEViewGONE = 0;
        // "搜索：" + keyword
        String keywordStringSearch = null;
        // showIndex ? View.VISIBLE : View.GONE
        int showIndexViewVISIBLEViewGONE = 0;

        // Each field is read into a local once, so every view in this pass sees one value even if
        // a setter changes the field meanwhile.
        activity = this.activity;
        keyword = this.keyword;
        showEmpty = this.showEmpty;
        showIndex = this.showIndex;

        // Mask 0x12 is the keyword bit plus full refresh. String concatenation turns a null
        // keyword into the text null after the prefix.
        if ((dirtyFlags & 0x12L) != 0) {
            keywordStringSearch = "搜索：" + keyword;
        }
        // Bits 0x40 and 0x20 are set only on the local copy and record which branch was taken; the
        // field mask is not touched.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(showEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read showEmpty ? View.VISIBLE : View.GONE
            showEmptyBooleanViewVISIBLEViewGONE = ((showEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x18 is the showIndex bit plus full refresh; false maps to GONE, so the list gives
        // up its layout space.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showIndex) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read showIndex ? View.VISIBLE : View.GONE
            showIndexViewVISIBLEViewGONE = ((showIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listener never changes after construction, so it is attached only on a full refresh
        // and setter-driven passes skip this step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rippleLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the visibility is written; the list's contents are not touched here.
            this.recyclerView.setVisibility(showIndexViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.progressBar.setVisibility(showEmptyBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Goes through the library adapter, which skips the write when the new text equals the
            // current one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, keywordStringSearch);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View __internal_view) {
        // localize variables for thread safety
        // activity
        com.fenvano.carwash.ui.car.brand.CarBrandSelectorActivity activity = this.activity;
        // activity != null
        boolean activityNonNull=false;
        // activity != null
        activityNonNull = activity != null;
        // The position is ignored. The activity is read once into a local and null-checked, so a
        // click before setActivity, or after setActivity(null), does nothing.
        if (activityNonNull) {
            activity.doSearch();
        }
    }
}
