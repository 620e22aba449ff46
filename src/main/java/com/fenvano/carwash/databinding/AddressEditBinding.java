/*
 * Declares the abstract binding for a form with name, phone and address edit fields, a gender
 * radio group of two buttons, hint labels, a back image, a submit label, an app bar and a toolbar.
 * The constructor receives every view already resolved by a subclass and stores each in a public
 * final field, so callers reach views directly instead of looking them up. The one bound variable
 * is a fragment, kept in a protected field and set through the abstract setFragment.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvano.carwash.ui.address.AddressEditFragment;

/**
 * Subclasses must pass views in the constructor's fixed parameter order; the three edit texts
 * share one type, so swapping two of them still compiles but mislabels the fields.
 */
public abstract class AddressEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText addressEdit;

  @NonNull
  public final TextView addressGps;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView addressPs;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView contactHint;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final TextView phoneHint;

  @NonNull
  public final AppCompatEditText nameEdit;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the fragment last given to setFragment; it is null until then and may be set back to
   * null.
   */
  protected AddressEditFragment mFragment;

  protected AddressEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText addressEdit, TextView addressGps, TextView addressHint, TextView addressPs,
      AppBarLayout appBar, AppCompatImageView backButton, TextView submitText, TextView contactHint,
      RadioButton maleRadio, RadioButton femaleRadio, AppCompatEditText phoneEdit, TextView phoneHint,
      AppCompatEditText nameEdit, TextView nameHint, RadioGroup genderGroup, Toolbar toolbar) {
    // The local field count tells the base class how many observable fields this binding tracks;
    // the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressGps = addressGps;
    this.addressHint = addressHint;
    this.addressPs = addressPs;
    this.appBar = appBar;
    this.backButton = backButton;
    this.submitText = submitText;
    this.contactHint = contactHint;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.phoneEdit = phoneEdit;
    this.phoneHint = phoneHint;
    this.nameEdit = nameEdit;
    this.nameHint = nameHint;
    this.genderGroup = genderGroup;
    this.toolbar = toolbar;
  }

  /**
   * In the shown implementation, null is accepted, and clicks are then ignored until a fragment is
   * set again.
   */
  public abstract void setFragment(@Nullable AddressEditFragment fragment);
}
