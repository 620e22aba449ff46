/*
 * Abstract binding for one city row: the root TextView nameView, plus a nullable CityEntity kept
 * in the protected field for the subclass's text binding.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.CityEntity;

public abstract class CityItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  public abstract void setCity(@Nullable CityEntity city);

  protected CityEntity city;

  protected CityItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }
}
