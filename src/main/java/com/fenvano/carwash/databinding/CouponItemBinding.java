/*
 * Abstract binding for one coupon card. It keeps final references to the card's child views and
 * guidelines, plus a protected CouponEntity field that the subclass reads when filling texts,
 * colours and visibility. No setter for the coupon is declared, so as protected the field is
 * reached only from subclasses or code in this package.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.CouponEntity;

public abstract class CouponItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatImageView stampImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout titleLayout;

  protected CouponEntity coupon;

  /**
   * The arguments are stored unchanged. The two guidelines and the title layout are layout
   * references only, and the subclass binds no values to them.
   */
  protected CouponItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView conditionText, TextView validityText, Guideline guideLine, Guideline leftGuide,
        TextView nameText, AppCompatTextView statusText, AppCompatImageView stampImage,
        TextView valueText, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionText = conditionText;
    this.validityText = validityText;
    this.guideLine = guideLine;
    this.leftGuide = leftGuide;
    this.nameText = nameText;
    this.statusText = statusText;
    this.stampImage = stampImage;
    this.valueText = valueText;
    this.titleLayout = titleLayout;
  }
}
