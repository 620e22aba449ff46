/*
 * Binds the comment screen layout. It keeps four bound values (anonymous, fragment, submitEnabled,
 * tagsVisible) and marks each change as a bit in mDirtyFlags, and executeBindings then applies
 * only the view updates those bits select. Clicks flow the other way: four PositionClickListener
 * instances, each built with a number, call onPositionClick, which forwards to the bound
 * CommentFragment when one is set. The constructor ends with invalidateAll, so the first pass
 * attaches the listeners and sets every view from its current value.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;

public class CommentBinding3 extends CommentBinding2 implements PositionClickListener.PositionClickCallback {

  /**
   * No layouts are included, so mapBindings resolves only tagged views and the id table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 5 to 12 of the bindings array, and slots 0 to 4 are read from tagged
    // views; together they account for the 13 entries asked of mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.score_hint, 5);
    sViewsWithIds.put(R.id.rate, 6);
    sViewsWithIds.put(R.id.top_line, 7);
    sViewsWithIds.put(R.id.comment_edit, 8);
    sViewsWithIds.put(R.id.editLimit, 9);
    sViewsWithIds.put(R.id.label_grid, 10);
    sViewsWithIds.put(R.id.image_container, 11);
    sViewsWithIds.put(R.id.tag_hint, 12);
  }
  /**
   * Dirty bits are 0x1 anonymous, 0x2 fragment, 0x4 submitEnabled, 0x8 tagsVisible and 0x10 full
   * rebind. The starting value of -1 marks every bit until the constructor's invalidateAll
   * replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout pictureContainer;
  @NonNull
  private final android.support.v7.widget.AppCompatTextView anonymousText;
  @NonNull
  private final android.support.v7.widget.AppCompatButton submitButton;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener pictureClickListener;
  @Nullable
  private final android.view.View.OnClickListener submitClickListener;
  @Nullable
  private final android.view.View.OnClickListener anonymousIconClickListener;
  @Nullable
  private final android.view.View.OnClickListener anonymousTextClickListener;

  public CommentBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and returns one entry per slot, and the private
    // constructor then casts those entries into typed view fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CommentBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views passed up here become superclass fields. The 0 is the local field count forwarded
    // to ViewDataBinding, which matches the empty onFieldChange.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[2]
        , (android.support.v7.widget.AppCompatEditText) bindings[8]
        , (android.support.v7.widget.AppCompatTextView) bindings[9]
        , (android.widget.GridLayout) bindings[11]
        , (com.fenvano.carwash.ui.components.TagFlowLayout) bindings[10]
        , (android.support.v7.widget.AppCompatRatingBar) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[7]
        );
    // Clears the tags that data binding used to find these views, leaving the tag slot free for
    // other code.
    this.closeButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.pictureContainer = (android.widget.LinearLayout) bindings[1];
    this.pictureContainer.setTag(null);
    this.anonymousText = (android.support.v7.widget.AppCompatTextView) bindings[3];
    this.anonymousText.setTag(null);
    this.submitButton = (android.support.v7.widget.AppCompatButton) bindings[4];
    this.submitButton.setTag(null);
    setRootTag(root);
    // listeners
    this.pictureClickListener = new PositionClickListener(this, 1);
    this.submitClickListener = new PositionClickListener(this, 4);
    this.anonymousIconClickListener = new PositionClickListener(this, 2);
    this.anonymousTextClickListener = new PositionClickListener(this, 3);
    // Runs last, after every view and listener field is assigned, because the pass it schedules
    // reads all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because every mask tested in executeBindings
      // includes 0x10.
      mDirtyFlags = 0x10L;
    }
    // Schedules executeBindings instead of running it now, so several setters called in a row
    // collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, including the startup value of -1, means a pass is still owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A (boolean) cast of a null or non-Boolean value throws, so callers must pass the boxed type
    // that matches the id. An unmatched id returns false and changes nothing.
    boolean variableSet = true;
    if (15 == variableId) {
      setAnonymous((boolean) variable);
    }
    else if (39 == variableId) {
      setFragment((com.fenvano.carwash.ui.comment.CommentFragment) variable);
    }
    else if (17 == variableId) {
      setSubmitEnabled((boolean) variable);
    }
    else if (41 == variableId) {
      setTagsVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setAnonymous(boolean anonymous) {
    // The field is written before the bit is raised under the lock, so a pass that sees the bit
    // also reads the new value. The other three setters follow the same order, each with its own
    // bit and id.
    this.anonymous = anonymous;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding itself; this is separate from the view update that
    // requestRebind schedules.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setFragment(@Nullable com.fenvano.carwash.ui.comment.CommentFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public void setSubmitEnabled(boolean submitEnabled) {
    this.submitEnabled = submitEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setTagsVisible(boolean tagsVisible) {
    this.tagsVisible = tagsVisible;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs after this point
      // raises a fresh bit and requests another pass, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each value is read into a local once, so every view in this pass uses the same snapshot.
    boolean anonymous = this.anonymous;
    com.fenvano.carwash.ui.comment.CommentFragment fragment = this.fragment;
    boolean submitEnabled = this.submitEnabled;
    boolean tagsVisible = this.tagsVisible;
    boolean submitButtonEnabled = false;
    java.lang.String submitButtonText = null;
    // Mask 0x11 means anonymous or a full rebind. For example, after only setSubmitEnabled(true)
    // the flags are 0x4, so this block and the submit button update are skipped while the 0x14
    // block runs.
    if ((dirtyFlags & 0x11L) != 0) {

      if ((dirtyFlags & 0x11L) != 0) {
        if(anonymous) {
            dirtyFlags |= 0x400L;
        } else {
            dirtyFlags |= 0x200L;
        }
      }

        // the button is disabled while the flag is set
        submitButtonEnabled = !anonymous;
        // read anonymous ? @string/comment_submiting : @string/comment_submit
        submitButtonText = ((anonymous) ? (submitButton.getResources().getString(com.fenvano.carwash.R.string.comment_submiting)) : (submitButton.getResources().getString(com.fenvano.carwash.R.string.comment_submit)));
    }
    android.graphics.drawable.Drawable closeButtonSubmitEnabledDrawable = null;
    // Mask 0x14 means submitEnabled or a full rebind. getDrawableFromResource loads the chosen
    // drawable through the close button's context.
    if ((dirtyFlags & 0x14L) != 0) {

        if ((dirtyFlags & 0x14L) != 0) {
            if(submitEnabled) {
                    dirtyFlags |= 0x40L;
            } else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read submitEnabled ? @drawable/btn_evaluation_pre : @drawable/btn_evaluation_nor
        closeButtonSubmitEnabledDrawable = getDrawableFromResource(closeButton,((submitEnabled) ? (com.fenvano.carwash.R.drawable.btn_evaluation_pre) : (com.fenvano.carwash.R.drawable.btn_evaluation_nor)));
    }
    int pictureContainerTagsVisibleViewVISIBLEViewGONE = 0;
    // Mask 0x18 means tagsVisible or a full rebind. GONE takes the picture container out of the
    // layout instead of only hiding it.
    if ((dirtyFlags & 0x18L) != 0) {

        if ((dirtyFlags & 0x18L) != 0) {
            if(tagsVisible) {
                    dirtyFlags |= 0x100L;
            } else {
                    dirtyFlags |= 0x80L;
            }
        }

        // read tagsVisible ? View.VISIBLE : View.GONE
        pictureContainerTagsVisibleViewVISIBLEViewGONE = ((tagsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Listeners are attached only during a full rebind, because they never change after
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {
        this.closeButton.setOnClickListener(anonymousIconClickListener);
        this.pictureContainer.setOnClickListener(pictureClickListener);
        this.anonymousText.setOnClickListener(anonymousTextClickListener);
        this.submitButton.setOnClickListener(submitClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        com.fenvano.carwash.binding.ImageLoader.setImageDrawableSafe(this.closeButton, closeButtonSubmitEnabledDrawable);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.pictureContainer.setVisibility(pictureContainerTagsVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.submitButton.setEnabled(submitButtonEnabled);
        // The adapter skips setText when the new text equals the text already shown.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonText);
    }
  }

  @Override
  public final void onPositionClick(int position, android.view.View view) {
	  // Each case reads the fragment field at click time, so a fragment set after binding is used,
	  // and a click while it is null does nothing.
	  switch(position) {
        case 1: {
            com.fenvano.carwash.ui.comment.CommentFragment fragment = this.fragment;
            boolean fragmentJava_lang_ObjectNull = false;
            boolean fragmentSelectPicture = false;

            fragmentJava_lang_ObjectNull = (fragment) != (null);
            if (fragmentJava_lang_ObjectNull) {
                fragmentSelectPicture = true;
            }
            if (fragmentSelectPicture) {
                fragment.selectPicture();
            }
            break;
        }
        case 4: {
            boolean fragmentJava_lang_ObjectNull = false;
            com.fenvano.carwash.ui.comment.CommentFragment fragment = this.fragment;
            boolean fragmentOnCommentSubmit = false;

            fragmentJava_lang_ObjectNull = (fragment) != (null);
            if (fragmentJava_lang_ObjectNull) {
                fragmentOnCommentSubmit = true;
            }
            if (fragmentOnCommentSubmit) {
                fragment.onCommentSubmit();
            }
            break;
        }
        case 2: {
            // Cases 2 and 3 behave the same: each forwards the current submitEnabled value to
            // onAnonymousClick.
            boolean submitEnabled = this.submitEnabled;
            boolean fragmentJava_lang_ObjectNull = false;
            com.fenvano.carwash.ui.comment.CommentFragment fragment = this.fragment;
            boolean fragmentOnAnonymousClickSubmitEnabled = false;

            fragmentJava_lang_ObjectNull = (fragment) != (null);
            if (fragmentJava_lang_ObjectNull) {
                fragmentOnAnonymousClickSubmitEnabled = true;
            }
            if (fragmentOnAnonymousClickSubmitEnabled) {
                fragment.onAnonymousClick(submitEnabled);
            }
            break;
        }
        case 3: {
            boolean submitEnabled = this.submitEnabled;
            boolean fragmentJava_lang_ObjectNull = false;
            com.fenvano.carwash.ui.comment.CommentFragment fragment = this.fragment;
            boolean fragmentOnAnonymousClickSubmitEnabled = false;

            fragmentJava_lang_ObjectNull = (fragment) != (null);
            if (fragmentJava_lang_ObjectNull) {
                fragmentOnAnonymousClickSubmitEnabled = true;
            }
            if (fragmentOnAnonymousClickSubmitEnabled) {
                fragment.onAnonymousClick(submitEnabled);
            }
            break;
        }
    }
  }
}
