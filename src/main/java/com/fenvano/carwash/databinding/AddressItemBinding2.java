/*
 * Declares the abstract binding for one address list row. It exposes the row's views as public
 * final fields fixed at construction, and it holds the two bound inputs: an address entity and a
 * selected flag. A concrete subclass turns these inputs into view state whenever setAddress or
 * setSelected is called, so those two abstract setters are the only way callers feed data into the
 * row.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.AddressEntity;

public abstract class AddressItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppCompatImageView selectedIcon;

  @NonNull
  public final View centerLine;

  @NonNull
  public final CheckBox defaultCheckBox;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final TextView deleteAddress;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView nameText;

  /**
   * Last address passed to setAddress. It may be null, and subclasses read it each time they
   * rebind.
   */
  protected AddressEntity mAddress;

  /**
   * Selection state of the row. It stays false until setSelected is called.
   */
  protected boolean mSelected;

  protected AddressItemBinding2(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, AppCompatImageView selectedIcon, View centerLine,
      CheckBox defaultCheckBox, TextView defaultLabel, TextView deleteAddress, TextView editAddress,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.selectedIcon = selectedIcon;
    this.centerLine = centerLine;
    this.defaultCheckBox = defaultCheckBox;
    this.defaultLabel = defaultLabel;
    this.deleteAddress = deleteAddress;
    this.editAddress = editAddress;
    this.nameText = nameText;
  }

  public abstract void setAddress(@Nullable AddressEntity Address);

  public abstract void setSelected(boolean Selected);
}
