/*
 * Abstract binding for the address list fragment. It exposes the app bar and the address
 * RecyclerView, and declares setters for the fragment and for loading and empty flags, which a
 * subclass turns into view visibility.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvano.carwash.ui.address.AddressFragment;

public abstract class AddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView addressList;

  public abstract void setFragment(@Nullable AddressFragment fragment);

  protected AddressFragment fragment;

  /**
   * The loading and empty flags are plain booleans kept in the protected fields for the subclass's
   * rebind pass.
   */
  public abstract void setLoading(boolean loading);

  protected boolean loading;

  public abstract void setEmpty(boolean empty);

  protected boolean empty;

  protected AddressFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, RecyclerView addressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.addressList = addressList;
  }
}
