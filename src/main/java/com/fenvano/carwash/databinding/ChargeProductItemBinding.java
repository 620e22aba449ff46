/*
 * Abstract binding for one charge product list item. It exposes a placeholder view and declares a
 * nullable item setter, whose value the subclass keeps in the protected field for loading the
 * image.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenvano.carwash.bean.ChargeProductItem;

public abstract class ChargeProductItemBinding extends ViewDataBinding {
  @NonNull
  public final View placeHolderView;

  public abstract void setItem(@Nullable ChargeProductItem item);

  protected ChargeProductItem item;

  protected ChargeProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View placeHolderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeHolderView = placeHolderView;
  }
}
