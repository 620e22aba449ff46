/*
 * Binds a city search screen. Setters for activity, keyword, loading and showResult store the
 * value, set one dirty bit and request a rebind; executeBindings later turns the collected bits
 * into view updates. The keyword becomes the search text after a fixed prefix, loading toggles the
 * progress bar and showResult toggles the result list. The ripple area's click reaches the
 * activity's doSearch through the position click callback. All access to the mask is synchronized
 * on the binding.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.address.city.CityActivity;

/**
 * The position click callback is how the listener built in the constructor hands clicks back to
 * this binding.
 */
public class CitySearchBinding extends AbstractCitySearchBinding implements PositionClickListener.PositionClickCallback {
            

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The index layout, result container and no-result text are located by id and fill slots
        // 6, 7 and 8 of the nine-slot array.
        viewsWithIds.put(R.id.indexableLayout, 6);
        viewsWithIds.put(R.id.search_result_lyt, 7);
        viewsWithIds.put(R.id.search_no_result, 8);
    }
    /**
     * Bits: 0x1 activity, 0x2 keyword, 0x4 loading, 0x8 showResult, 0x10 full refresh. A
     * variable's dirty bit is unrelated to its setVariable id.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CitySearchBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the nine-slot view array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout; if a view moves to another slot, the cast fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            );
        // The resolved views already sit in fields, so their tags are cleared.
        this.appBarLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rippleLayout.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The first pass attaches clickListener, so this call must follow its creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but every mask tested in the bind pass contains it, so all views
                // are rewritten.
                mDirtyFlags = 0x10L;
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
        // The ids match the ones the setters pass to notifyPropertyChanged; an unmatched id
        // returns false. A null passed for loading or showResult throws NullPointerException when
        // unboxed.
        if (21 == variableId) {
            setActivity((CityActivity) variable);
        }
        else if (15 == variableId) {
            setLoading((boolean) variable);
        }
        else if (23 == variableId) {
            setShowResult((boolean) variable);
        }
        else if (10 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CityActivity Activity) {
        // No view depends on bit 0x1; onPositionClick reads the field itself, so a pass triggered
        // only by this setter writes nothing.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Example: setLoading(true) sets 0x4; on the next pass only the progress bar is
            // touched, and it becomes VISIBLE.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowResult(boolean ShowResult) {
        this.showResult = ShowResult;
        synchronized(this) {
            // Example: setShowResult(false) sets 0x8, and the next pass sets the result list to
            // GONE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            // Bit 0x2 falls under mask 0x12, so the next pass rebuilds the search text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under one lock, so a setter racing with this pass sets
            // its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.fenvano.carwash.ui.address.city.CityActivity activity = null;
        // keyword
        String keyword = null;
        // "搜索：" + keyword
        String keywordStringSearch = null;
        // showResult
        boolean showResult = false;
        // loading
        boolean loading = false;
        // showResult ? View.VISIBLE : View.GONE
        int showResultViewVISIBLEViewGONE = 0;
        // loading ? View.VISIBLE : View.GONE
        int loadingViewVISIBLEViewGONE = 0;

        // Fields are copied once so this whole pass works from a single value of each.
        activity = this.activity;
        keyword = this.keyword;
        loading = this.loading;
        showResult = this.showResult;

        // With keyword "abc" this yields the prefix followed by abc; with null it yields the
        // prefix followed by null.
        if ((dirtyFlags & 0x12L) != 0) {
            keywordStringSearch = "搜索：" + keyword;
        }
        // Bits 0x40 and 0x20 go only into the local copy, recording which branch was taken.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read loading ? View.VISIBLE : View.GONE
            loadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(showResult) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read showResult ? View.VISIBLE : View.GONE
            showResultViewVISIBLEViewGONE = ((showResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listener is fixed at construction, so it is only set again on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rippleLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Written only when bit 0x4 or 0x10 was set.
            this.progressBar.setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.recyclerView.setVisibility(showResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The adapter leaves the view alone when the text is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, keywordStringSearch);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View __internal_view) {
        // localize variables for thread safety
        // activity != null
        boolean activityNonNull=false;
        // activity
        com.fenvano.carwash.ui.address.city.CityActivity activity = this.activity;
        // activity != null
        activityNonNull = activity != null;
        // A click before setActivity, or after setActivity(null), is dropped; the position is not
        // used.
        if (activityNonNull) {
            activity.doSearch();
        }
    }
}
