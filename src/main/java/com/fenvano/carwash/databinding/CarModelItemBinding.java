/*
 * Abstract binding for a car model row. It exposes the logo image view, fixed at construction, and
 * holds the model entity that a subclass renders through setCarModel.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.fenvano.carwash.persistence.entity.CarModelEntity;

public abstract class CarModelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logo;

  /**
   * Model last set. It is null until setCarModel is called.
   */
  protected CarModelEntity mCarModel;

  protected CarModelItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  public abstract void setCarModel(@Nullable CarModelEntity CarModel);
}
