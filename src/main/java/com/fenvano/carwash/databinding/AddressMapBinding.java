/*
 * Declares the abstract binding for a map layout: a TextureMapView, a search edit box, two
 * RecyclerViews, three image buttons, an address label, a confirm button, an app bar and a
 * toolbar, each stored once in a public final field by the constructor. Four bound variables,
 * three booleans and a fragment, live in protected fields that subclasses update through the
 * abstract setters.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.fenvano.carwash.ui.address.AddressMapFragment;

public abstract class AddressMapBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final AppCompatImageView gpsButton;

  @NonNull
  public final AppCompatImageView locateButton;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * mLocating, mProgressVisible and mSearchVisible start false until their setters run; the shown
   * subclass turns false into GONE.
   */
  protected boolean mLocating;

  protected boolean mProgressVisible;

  /**
   * Null until setFragment runs; the shown subclass ignores clicks while it is null.
   */
  protected AddressMapFragment mFragment;

  protected boolean mSearchVisible;

  /**
   * Argument order fixes which view lands in which field; searchList and list are both
   * RecyclerViews, so swapping them still compiles.
   */
  protected AddressMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView addressText, AppCompatImageView backButton, RecyclerView searchList,
      AppCompatImageView gpsButton, AppCompatImageView locateButton, TextureMapView mapView,
      AppCompatButton confirmButton, AppCompatEditText searchEdit, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addressText = addressText;
    this.backButton = backButton;
    this.searchList = searchList;
    this.gpsButton = gpsButton;
    this.locateButton = locateButton;
    this.mapView = mapView;
    this.confirmButton = confirmButton;
    this.searchEdit = searchEdit;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * In the shown subclass, each setter stores its value, sets its own dirty bit, fires a property
   * change and schedules a rebind.
   */
  public abstract void setLocating(boolean locating);

  public abstract void setProgressVisible(boolean progressVisible);

  public abstract void setFragment(@Nullable AddressMapFragment fragment);

  public abstract void setSearchVisible(boolean searchVisible);
}
