/*
 * Declares the shared surface of the garage screen binding. It holds three public view references
 * set once by the constructor and protected bound values that subclasses read. Each abstract
 * setter is implemented by a subclass with its own dirty tracking.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class GarageBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.v7.widget.AppCompatImageView addCarButton;
  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;
  @NonNull
  public final android.support.v7.widget.RecyclerView list;
  // variables
  protected boolean loading;
  protected boolean emptyVisible;
  protected com.fenvano.carwash.ui.car.garage.GarageFragment fragment;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, and localFieldCount
   * is forwarded unchanged to ViewDataBinding.
   */
  protected GarageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.v7.widget.AppCompatImageView addCarButton
    , android.support.design.widget.AppBarLayout appBar
    , android.support.v7.widget.RecyclerView list
  ) {
    super(bindingComponent, root, localFieldCount);
    this.addCarButton = addCarButton;
    this.appBar = appBar;
    this.list = list;
  }
  public abstract void setLoading(boolean loading);
  public abstract void setEmptyVisible(boolean emptyVisible);
  public abstract void setFragment(@Nullable com.fenvano.carwash.ui.car.garage.GarageFragment fragment);
}
