/*
 * Abstract binding for a timeline footer. It holds its views as public final fields set once by
 * the constructor: texts for the empty and no-data states, a connecting line, the no-more-data
 * container, a progress bar and a dot image. It declares no bound variables, so callers change
 * these views directly.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class TimeLineFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ConstraintLayout noMoreDataLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView timeLineDot;

  /**
   * Each reference is stored in a final field, so it stays fixed for the binding's lifetime.
   */
  protected TimeLineFooterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, View lineTop, TextView noDataText,
      ConstraintLayout noMoreDataLayout, ProgressBar progress, AppCompatImageView timeLineDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.lineTop = lineTop;
    this.noDataText = noDataText;
    this.noMoreDataLayout = noMoreDataLayout;
    this.progress = progress;
    this.timeLineDot = timeLineDot;
  }
}
