/*
 * Abstract binding for a comment layout. It exposes a GridLayout for pictures and a TagFlowLayout
 * for tags. setHasComment keeps its value in the field named hasImages, which the subclass uses
 * for the visibility of the image area. setComment holds the Comment to render.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridLayout;

import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.ui.components.TagFlowLayout;

public abstract class CommentBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout picturesContainer;

  @NonNull
  public final TagFlowLayout tagsContainer;

  public abstract void setHasComment(boolean hasImages);

  protected boolean hasImages;

  public abstract void setComment(@Nullable Comment comment);

  protected Comment comment;

  protected CommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GridLayout picturesContainer, TagFlowLayout tagsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picturesContainer = picturesContainer;
    this.tagsContainer = tagsContainer;
  }
}
