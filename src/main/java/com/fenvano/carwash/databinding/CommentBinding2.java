/*
 * Declares an abstract binding with public final references to a close image, a text edit box, a
 * submit label, a GridLayout, a TagFlowLayout, a rating bar with its text, a title and a divider,
 * each assigned once in the constructor. Three boolean flags and a fragment sit in protected
 * fields and change only through abstract setters that a subclass implements.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenvano.carwash.ui.comment.CommentFragment;
import com.fenvano.carwash.ui.components.TagFlowLayout;

public abstract class CommentBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final GridLayout tagGrid;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * The three boolean flags stay false until their setters run.
   */
  protected boolean anonymous;

  protected boolean tagsVisible;

  protected boolean submitEnabled;

  /**
   * Null until setFragment is called.
   */
  protected CommentFragment fragment;

  /**
   * Views must arrive in this parameter order; ratingText and titleText are both TextViews, so
   * swapping them compiles but crosses the fields.
   */
  protected CommentBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, AppCompatEditText contentEdit, AppCompatTextView submitText,
      GridLayout tagGrid, TagFlowLayout tagLayout, AppCompatRatingBar ratingBar, TextView ratingText,
      TextView titleText, View divider) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentEdit = contentEdit;
    this.submitText = submitText;
    this.tagGrid = tagGrid;
    this.tagLayout = tagLayout;
    this.ratingBar = ratingBar;
    this.ratingText = ratingText;
    this.titleText = titleText;
    this.divider = divider;
  }

  /**
   * The abstract setters are the only declared way to change the protected fields; how a change
   * reaches the views is left to the subclass.
   */
  public abstract void setAnonymous(boolean anonymous);

  public abstract void setTagsVisible(boolean tagsVisible);

  public abstract void setSubmitEnabled(boolean submitEnabled);

  public abstract void setFragment(@Nullable CommentFragment fragment);
}
