/*
 * Binds the car-model selector screen's views to four variables: an activity, a query string and
 * two visibility flags. Each setter stores its value, sets one bit in mDirtyFlags and asks the
 * data binding library to rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose mask matches. The flags set the visibility of the
 * progress bar and the search list, the city text shows the query after a fixed label, and clicks
 * on the cancel layout reach the activity's doSearch.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.car.model.CarModelSelectorActivity;

public class CarModelSelectorBinding2 extends CarModelSelectorBinding implements PositionClickListener.PositionClickCallback {
            

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views carry no binding expressions but still need fields, so they are found by id and
     * placed in slots 6 to 8 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indexableLayout, 6);
        viewsWithIds.put(R.id.search_result_lyt, 7);
        viewsWithIds.put(R.id.search_no_result, 8);
    }
    /**
     * The bits are 0x1 activity, 0x2 query, 0x4 emptyVisible, 0x8 searchVisible and 0x10 full
     * refresh. The field starts as all ones until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public CarModelSelectorBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns nine views, indexed in the slot order the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CarModelSelectorBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class in its constructor order, and the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (me.yokeyword.indexablerv.IndexableLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            );
        // Clears the tags mapBindings used to find the bound views.
        this.appBar.setTag(null);
        this.searchList.setTag(null);
        this.cancelLayout.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The click listener above is built once, with this binding as its callback and the id 1.
        // Marking a full refresh makes the first executeBindings attach it and set every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than ORed, because 0x10 alone already passes every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, and there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids that are not recognised return false, so the caller can tell the variable is not
        // part of this layout. The two boolean ids unbox their value, so passing null for them
        // throws NullPointerException.
        boolean variableSet = true;
        if (21 == variableId) {
            setActivity((CarModelSelectorActivity) variable);
        }
        else if (15 == variableId) {
            setEmptyVisible((boolean) variable);
        }
        else if (23 == variableId) {
            setSearchVisible((boolean) variable);
        }
        else if (10 == variableId) {
            setQuery((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable CarModelSelectorActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No view mask reads the activity bit. A new activity matters only when
            // onPositionClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding using the same id that setVariable matches.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setEmptyVisible(boolean EmptyVisible) {
        this.emptyVisible = EmptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSearchVisible(boolean SearchVisible) {
        this.searchVisible = SearchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable String Query) {
        this.query = Query;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock the setters use means a setter that runs during
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        com.fenvano.carwash.ui.car.model.CarModelSelectorActivity activity = null;
        // query
        String query = null;
        // "搜索：" + query
        String queryStringSearch = null;
        // searchVisible
        boolean searchVisible = false;
        // emptyVisible
        boolean emptyVisible = false;
        // searchVisible ? View.VISIBLE : View.GONE
        int searchVisibleViewVISIBLEViewGONE = 0;
        // emptyVisible ? View.VISIBLE : View.GONE
        int emptyVisibleViewVISIBLEViewGONE = 0;

        activity = this.activity;
        query = this.query;
        emptyVisible = this.emptyVisible;
        searchVisible = this.searchVisible;

        // Mask 0x12 means the query bit or a full refresh. Java string concatenation turns a null
        // query into the label followed by the text null.
        if ((dirtyFlags & 0x12L) != 0) {
            queryStringSearch = "搜索：" + query;
        }
        // Mask 0x14 means the emptyVisible bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            if((dirtyFlags & 0x14L) != 0) {
                if(emptyVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read emptyVisible ? View.VISIBLE : View.GONE
            emptyVisibleViewVISIBLEViewGONE = ((emptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(searchVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read searchVisible ? View.VISIBLE : View.GONE
            searchVisibleViewVISIBLEViewGONE = ((searchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only a full refresh attaches the click listener, because the listener object never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cancelLayout.setOnClickListener(clickListener);
        }
        // For example, setEmptyVisible(true) leaves only 0x4 set, so 0x14 matches and the progress
        // bar becomes VISIBLE while the list, the text and the listener are left alone.
        if ((dirtyFlags & 0x14L) != 0) {

            this.progressBar.setVisibility(emptyVisibleViewVISIBLEViewGONE);
        }
        // Mask 0x18 means the searchVisible bit or a full refresh, and false hides the list with
        // GONE so it takes no layout space.
        if ((dirtyFlags & 0x18L) != 0) {

            this.searchList.setVisibility(searchVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, queryStringSearch);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View __internal_view) {
        // localize variables for thread safety
        // activity != null
        boolean activityNonNull=false;
        // activity
        com.fenvano.carwash.ui.car.model.CarModelSelectorActivity activity = this.activity;
        // activity != null
        activityNonNull = activity != null;
        // The activity is read once into a local, so the null check and the call see the same
        // object. If no activity is set, the click does nothing.
        if (activityNonNull) {
            activity.doSearch();
        }
    }
}
