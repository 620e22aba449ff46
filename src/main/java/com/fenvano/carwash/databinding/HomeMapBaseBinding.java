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
  public final android.support.v7.widget.AppCompatImageView customerServiceIcon;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView hereServiceIcon;
  @NonNull
  public final com.fenvano.carwash.databinding.LocationSearchBinding searchView;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView locationMarker;
  @NonNull
  public final android.widget.TextView addressText;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView locationIcon;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView locationReset;
  @NonNull
  public final com.amap.api.maps.MapView mapView;
  @NonNull
  public final HomeMapSearchBinding navigationView;
  @NonNull
  public final android.widget.LinearLayout partnerContainer;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView nearWashmanIcon;
  // variables
  protected boolean mapEnabled;
  protected com.fenvano.carwash.ui.home.HomeMapFragment fragment;
  protected String address;

  protected HomeMapBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.support.constraint.ConstraintLayout container
    , android.widget.ImageView bondIcon
    , android.support.v7.widget.AppCompatImageView customerServiceIcon
    , android.support.v7.widget.AppCompatImageView hereServiceIcon
    , com.fenvano.carwash.databinding.LocationSearchBinding searchView
    , android.support.v7.widget.AppCompatImageView locationIcon
    , android.widget.TextView addressText
    , android.support.v7.widget.AppCompatImageView locationMarker
    , android.support.v7.widget.AppCompatImageView locationReset
    , com.amap.api.maps.MapView mapView
    , HomeMapSearchBinding navigationView
    , android.widget.LinearLayout partnerContainer
    , android.support.v7.widget.AppCompatImageView nearWashmanIcon
  ) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.bondIcon = bondIcon;
    this.customerServiceIcon = customerServiceIcon;
    this.hereServiceIcon = hereServiceIcon;
    this.searchView = searchView;
    setContainedBinding(this.searchView);
    this.locationIcon = locationIcon;
    this.addressText = addressText;
    this.locationMarker = locationMarker;
    this.locationReset = locationReset;
    this.mapView = mapView;
    this.navigationView = navigationView;
    setContainedBinding(this.navigationView);
    this.partnerContainer = partnerContainer;
    this.nearWashmanIcon = nearWashmanIcon;
  }
  public abstract void setMapEnabled(boolean mapEnabled);
  public abstract void setFragment(@Nullable com.fenvano.carwash.ui.home.HomeMapFragment fragment);
  public abstract void setAddress(@Nullable String address);
}
