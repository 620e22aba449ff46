/*
 * Serves as the shared base for a swipe-refresh list screen. It exposes the app bar, the list and
 * the refresh layout as public fields set by the constructor. The loading and listVisible setters
 * are left to a subclass that tracks dirty state.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class SwipeListBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;
  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  @NonNull
  public final com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout refreshLayout;
  // variables
  protected boolean loading;
  protected boolean listVisible;

  /**
   * The subclass supplies the views in this order, already cast from its bindings array.
   */
  protected SwipeListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.design.widget.AppBarLayout appBar
    , android.support.v7.widget.RecyclerView list
    , com.fenvano.carwash.ui.components.ScrollChildSwipeRefreshLayout refreshLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }
  public abstract void setLoading(boolean loading);
  public abstract void setListVisible(boolean listVisible);
}
