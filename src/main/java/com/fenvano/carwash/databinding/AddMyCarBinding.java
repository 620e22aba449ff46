/*
 * Abstract view holder for the add-car screen layout. It keeps final references to nine views that
 * a concrete subclass finds in the inflated root. It also declares setters for two layout
 * variables: the owning AddMyCarActivity and an editing flag. Subclasses implement those setters
 * and keep the values in the protected fields, which their binding code reads when it refreshes
 * views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.ui.car.AddMyCarActivity;

public abstract class AddMyCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final View divider;

  public abstract void setActivity(@Nullable AddMyCarActivity activity);

  protected AddMyCarActivity activity;

  public abstract void setEditing(boolean editing);

  protected boolean editing;

  /**
   * The subclass supplies every view argument after locating it in the inflated root. The super
   * call registers the root with the binding framework, along with _localFieldCount observable
   * slots.
   */
  protected AddMyCarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton backButton, LinearLayout container, TextView title,
        AppBarLayout appBar, AppCompatImageView image, Guideline guideStart, Guideline guideEnd,
        AppCompatButton submitButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.title = title;
    this.appBar = appBar;
    this.image = image;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.submitButton = submitButton;
    this.divider = divider;
  }
}
