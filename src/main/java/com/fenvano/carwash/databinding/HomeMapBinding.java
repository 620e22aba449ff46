/*
 * Binds the home map layout, which includes two child layouts bound through searchBar and
 * searchPanel. Setters for mapEnabled, fragment and address raise dirty bits. executeBindings then
 * shows or hides the address views, attaches two click listeners on a full rebind, pushes fragment
 * and mapEnabled into searchBar, and runs both child bindings in the same pass. Clicks come back
 * through onPositionClick and reach the HomeMapFragment only when one is set.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;

public class HomeMapBinding extends HomeMapBaseBinding implements PositionClickListener.PositionClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 includes two layouts, placed in slots 5 and 6 of the bindings array. Slots 7 to
    // 14 come from the id table below, for 15 entries in all.
    sIncludes.setIncludes(0, new String[] {"home_top_navigation", "home_top_search_view"}, new int[] { 5, 6 }, new int[] { com.fenvano.carwash.R.layout.home_top_navigation, com.fenvano.carwash.R.layout.home_top_search_view });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 7);
    sViewsWithIds.put(R.id.here_service_iv, 8);
    sViewsWithIds.put(R.id.location_marker, 9);
    sViewsWithIds.put(R.id.locIcon, 10);
    sViewsWithIds.put(R.id.partnerContainer, 11);
    sViewsWithIds.put(R.id.location_reset, 12);
    sViewsWithIds.put(R.id.customer_service, 13);
    sViewsWithIds.put(R.id.bondIv, 14);
  }
  /**
   * Dirty bits are 0x4 mapEnabled, 0x10 fragment, 0x20 address and 0x40 full rebind. The value
   * stays -1 until the constructor's invalidateAll sets 0x40.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout rootLayout;
  @NonNull
  private final android.support.v7.widget.AppCompatImageView customerServiceView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener carWashClickListener;
  @Nullable
  private final android.view.View.OnClickListener nearWashmanClickListener;

  public HomeMapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private HomeMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count forwarded to ViewDataBinding.
    super(bindingComponent, root, 2
        , (android.support.constraint.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (android.support.v7.widget.AppCompatImageView) bindings[13]
        , (android.support.v7.widget.AppCompatImageView) bindings[8]
        , (com.fenvano.carwash.databinding.LocationSearchBinding) bindings[6]
        , (android.support.v7.widget.AppCompatImageView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.support.v7.widget.AppCompatImageView) bindings[9]
        , (android.support.v7.widget.AppCompatImageView) bindings[12]
        , (com.amap.api.maps.MapView) bindings[7]
        , (HomeMapSearchBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.support.v7.widget.AppCompatImageView) bindings[3]
        );
    // container and addressText come from tagged slots, so their binding tags are cleared along
    // with the root's.
    this.container.setTag(null);
    this.addressText.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.customerServiceView = (android.support.v7.widget.AppCompatImageView) bindings[4];
    this.customerServiceView.setTag(null);
    this.nearWashmanIcon.setTag(null);
    setRootTag(root);
    // listeners
    this.carWashClickListener = new PositionClickListener(this, 1);
    this.nearWashmanClickListener = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x40 is enough, because every update mask includes that bit.
      mDirtyFlags = 0x40L;
    }
    // The children are invalidated too, so the scheduled pass rebinds everything inside the
    // included layouts as well.
    searchBar.invalidateAll();
    searchPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts as pending for the parent, so a check on this
    // binding covers the whole tree.
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    if (searchPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unmatched ids return false. Passing null for the mapEnabled id throws when it is unboxed.
    if (12 == variableId) {
      setMapEnabled((boolean) variable);
    }
    else if (39 == variableId) {
      setFragment((com.fenvano.carwash.ui.home.HomeMapFragment) variable);
    }
    else if (44 == variableId) {
      setAddress((String) variable);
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
  public void setMapEnabled(boolean mapEnabled) {
    this.mapEnabled = mapEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable com.fenvano.carwash.ui.home.HomeMapFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setAddress(@Nullable String address) {
    this.address = address;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean mapEnabled = this.mapEnabled;
    com.fenvano.carwash.ui.home.HomeMapFragment fragment = this.fragment;
    java.lang.String address = this.address;
    int containerTextNullViewGONEViewVISIBLE = 0;
    // Mask 0x60 means address or a full rebind. For example, setAddress(null) makes both the
    // container and the address text GONE, and any non-null string makes them VISIBLE.
    if ((dirtyFlags & 0x60L) != 0) {

        if ((dirtyFlags & 0x60L) != 0) {
            if(address == null) {
                    dirtyFlags |= 0x100L;
            } else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read address != null
        containerTextNullViewGONEViewVISIBLE = ((address != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x60L) != 0) {
        this.container.setVisibility(containerTextNullViewGONEViewVISIBLE);
        // The text is set even when the view is hidden, so a null address also clears whatever was
        // shown before.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, address);
        this.addressText.setVisibility(containerTextNullViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.customerServiceView.setOnClickListener(carWashClickListener);
        this.nearWashmanIcon.setOnClickListener(nearWashmanClickListener);
    }
    // Mask 0x50: a new fragment, or a full rebind, is handed to the search bar binding.
    if ((dirtyFlags & 0x50L) != 0) {
        this.searchBar.setMapFragment(fragment);
    }
    // Mask 0x44: mapEnabled drives the search bar's icon.
    if ((dirtyFlags & 0x44L) != 0) {
        this.searchBar.setShowIcon(mapEnabled);
    }
    // Runs after the setters above, so both children bind with the values set in this same pass.
    executeBindingsOn(searchBar);
    executeBindingsOn(searchPanel);
  }

  @Override
  public final void onPositionClick(int position, android.view.View view) {
	  // Each case reads the fragment field at click time, and a click with no fragment set is
	  // ignored.
	  switch(position) {
        case 2: {
            boolean fragmentJava_lang_ObjectNull = false;
            com.fenvano.carwash.ui.home.HomeMapFragment fragment = this.fragment;
            boolean fragmentOnNavNearWashman = false;

            fragmentJava_lang_ObjectNull = (fragment) != (null);
            if (fragmentJava_lang_ObjectNull) {
                fragmentOnNavNearWashman = true;
            }
            if (fragmentOnNavNearWashman) {
                fragment.onNavNearWashman();
            }
            break;
        }
        case 1: {
            boolean fragmentJava_lang_ObjectNull = false;
            com.fenvano.carwash.ui.home.HomeMapFragment fragment = this.fragment;
            boolean fragmentOnCarWashBtnClick = false;

            fragmentJava_lang_ObjectNull = (fragment) != (null);
            if (fragmentJava_lang_ObjectNull) {
                fragmentOnCarWashBtnClick = true;
            }
            if (fragmentOnCarWashBtnClick) {
                fragment.onCarWashBtnClick();
            }
            break;
        }
    }
  }
}
