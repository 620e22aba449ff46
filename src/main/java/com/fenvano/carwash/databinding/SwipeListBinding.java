/*
 * Binds the swipe list layout. listVisible and loading each raise a dirty bit and request a
 * rebind, and executeBindings maps them to VISIBLE or GONE. listVisible drives the empty-state
 * container and loading drives the progress bar, while the list and refresh layout are only
 * exposed and never changed here.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;

public class SwipeListBinding extends SwipeListBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 4 and 5, and slots 0 to 3 come from tagged views, for six entries in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLyt, 4);
    sViewsWithIds.put(R.id.list, 5);
  }
  /**
   * Dirty bits are 0x1 listVisible, 0x2 loading and 0x4 full rebind. The starting value of -1 is
   * replaced by 0x4 in the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ProgressBar progressBar;
  @NonNull
  private final android.widget.LinearLayout emptyContainer;

  public SwipeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.support.design.widget.AppBarLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[5]
        , (com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout) bindings[4]
        );
    this.appBar.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.emptyContainer = (android.widget.LinearLayout) bindings[3];
    this.emptyContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is enough, because both update masks contain it.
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
    // Unmatched ids return false. A null or non-Boolean value for a handled id throws on the cast.
    boolean variableSet = true;
    if (37 == variableId) {
      setListVisible((boolean) variable);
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
  public void setListVisible(boolean listVisible) {
    // The field is written first, then the bit under the lock, then observers are notified and a
    // pass is scheduled. setLoading follows the same order.
    this.listVisible = listVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    this.loading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this pass raises a new bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean listVisible = this.listVisible;
    boolean loading = this.loading;
    int emptyContainerListVisibleViewVISIBLEViewGONE = 0;
    int progressBarLoadingViewVISIBLEViewGONE = 0;
    // Mask 0x5 means listVisible or a full rebind. For example, setListVisible(false) gives flags
    // 0x1, so only the empty container turns GONE and the progress bar is left alone.
    if ((dirtyFlags & 0x5L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
            if(listVisible) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read listVisible ? View.VISIBLE : View.GONE
        emptyContainerListVisibleViewVISIBLEViewGONE = ((listVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }

        // read loading ? View.VISIBLE : View.GONE
        progressBarLoadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Only views whose mask matched are touched; the others keep their current visibility.
    if ((dirtyFlags & 0x6L) != 0) {
        this.progressBar.setVisibility(progressBarLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.emptyContainer.setVisibility(emptyContainerListVisibleViewVISIBLEViewGONE);
    }
  }
}
