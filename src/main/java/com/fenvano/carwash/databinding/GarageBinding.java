/*
 * Binds the garage list layout. loading and emptyVisible each set a dirty bit and request a
 * rebind, and executeBindings turns them into VISIBLE or GONE on the progress bar and on the
 * empty-state container. The fragment setter only stores its value, and no view update reads it.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;

public class GarageBinding extends GarageBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 4 and 5, and slots 0 to 3 come from tagged views, which gives the six entries
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 4);
    sViewsWithIds.put(R.id.addCarBtn, 5);
  }
  /**
   * Dirty bits are 0x1 emptyVisible, 0x2 loading and 0x8 full rebind. The starting value of -1 is
   * replaced by 0x8 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final com.fenvano.carwash.ui.components.SlideConstraintLayout slideLayout;
  @NonNull
  private final android.widget.ProgressBar progressBar;
  @NonNull
  private final android.widget.LinearLayout emptyContainer;

  public GarageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GarageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // appBar comes from slot 1 but stays a public superclass field, while slots 0, 2 and 3 become
    // private fields here.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[5]
        , (android.support.design.widget.AppBarLayout) bindings[1]
        , (android.support.v7.widget.RecyclerView) bindings[4]
        );
    this.appBar.setTag(null);
    this.slideLayout = (com.fenvano.carwash.ui.components.SlideConstraintLayout) bindings[0];
    this.slideLayout.setTag(null);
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
      // Only 0x8 is needed, because both update masks include it.
      mDirtyFlags = 0x8L;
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
    // Only the emptyVisible and loading ids are handled. The fragment cannot be set through this
    // method, only through setFragment. Unboxing a null argument throws NullPointerException.
    boolean variableSet = true;
    if (37 == variableId) {
      setEmptyVisible((boolean) variable);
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
  public void setEmptyVisible(boolean emptyVisible) {
    this.emptyVisible = emptyVisible;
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
  public void setFragment(@Nullable com.fenvano.carwash.ui.car.garage.GarageFragment fragment) {
    // Stores the reference only; it sets no dirty bit and requests no rebind.
    this.fragment = fragment;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter racing with this pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean emptyVisible = this.emptyVisible;
    boolean loading = this.loading;
    int emptyContainerEmptyVisibleViewVISIBLEViewGONE = 0;
    int progressBarLoadingViewVISIBLEViewGONE = 0;
    // Mask 0x9 means emptyVisible or a full rebind. For example, setLoading(true) alone gives
    // flags 0x2, so 0x9 misses and only the progress bar becomes VISIBLE.
    if ((dirtyFlags & 0x9L) != 0) {

        if ((dirtyFlags & 0x9L) != 0) {
            if(emptyVisible) {
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read emptyVisible ? View.VISIBLE : View.GONE
        emptyContainerEmptyVisibleViewVISIBLEViewGONE = ((emptyVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        if ((dirtyFlags & 0xaL) != 0) {
            if(loading) {
                    dirtyFlags |= 0x20L;
            } else {
                    dirtyFlags |= 0x10L;
            }
        }

        // read loading ? View.VISIBLE : View.GONE
        progressBarLoadingViewVISIBLEViewGONE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are updated only for masks that matched, so an unchanged view keeps whatever state
    // other code gave it.
    if ((dirtyFlags & 0xaL) != 0) {
        this.progressBar.setVisibility(progressBarLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.emptyContainer.setVisibility(emptyContainerEmptyVisibleViewVISIBLEViewGONE);
    }
  }
}
