/*
 * Holds the view references and bound values of the home map screen for its subclass. The
 * constructor stores each view once and registers the two included layout bindings, searchPanel
 * and searchBar, as children of this binding. Subclasses implement the three abstract setters and
 * decide how each value reaches the views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class HomeMapBaseBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.support.constraint.ConstraintLayout container;
  @NonNull
  public final android.widget.ImageView bondIcon;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView callButton;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView washButton;
  @NonNull
  public final com.fenvano.carwash.databinding.LocationSearchBinding searchPanel;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView centerMarker;
  @NonNull
  public final android.widget.TextView addressText;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView centerPin;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView locateButton;
  @NonNull
  public final com.amap.api.maps.MapView mapView;
  @NonNull
  public final HomeMapSearchBinding searchBar;
  @NonNull
  public final android.widget.LinearLayout partnerContainer;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView nearWashmanIcon;
  // variables
  protected boolean mapEnabled;
  protected com.fenvano.carwash.ui.home.HomeMapFragment fragment;
  protected String address;

  /**
   * The parameter order differs from the field declaration order, so a subclass must pass views in
   * parameter order, for example centerPin before addressText and centerMarker.
   */
  protected HomeMapBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.constraint.ConstraintLayout container
    , android.widget.ImageView bondIcon
    , android.support.v7.widget.AppCompatImageView callButton
    , android.support.v7.widget.AppCompatImageView washButton
    , com.fenvano.carwash.databinding.LocationSearchBinding searchPanel
    , android.support.v7.widget.AppCompatImageView centerPin
    , android.widget.TextView addressText
    , android.support.v7.widget.AppCompatImageView centerMarker
    , android.support.v7.widget.AppCompatImageView locateButton
    , com.amap.api.maps.MapView mapView
    , HomeMapSearchBinding searchBar
    , android.widget.LinearLayout partnerContainer
    , android.support.v7.widget.AppCompatImageView nearWashmanIcon
  ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.bondIcon = bondIcon;
    this.callButton = callButton;
    this.washButton = washButton;
    this.searchPanel = searchPanel;
    // setContainedBinding links the included binding to this one, so the child's rebind requests
    // are routed through this parent instead of being scheduled on their own.
    setContainedBinding(this.searchPanel);
    this.centerPin = centerPin;
    this.addressText = addressText;
    this.centerMarker = centerMarker;
    this.locateButton = locateButton;
    this.mapView = mapView;
    this.searchBar = searchBar;
    // Registers the second included layout in the same way.
    setContainedBinding(this.searchBar);
    this.partnerContainer = partnerContainer;
    this.nearWashmanIcon = nearWashmanIcon;
  }
  public abstract void setMapEnabled(boolean mapEnabled);
  public abstract void setFragment(@Nullable com.fenvano.carwash.ui.home.HomeMapFragment fragment);
  public abstract void setAddress(@Nullable String address);
}
