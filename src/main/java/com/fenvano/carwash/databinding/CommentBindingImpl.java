/*
 * Concrete binding for a comment that shows a rating bar, the comment text and an image area. Each
 * setter stores its value, sets a dirty bit (0x1 for the hasImages flag, 0x2 for the comment) and
 * requests a rebind; invalidateAll sets 0x4. executeBindings splits the work by mask. Mask 0x5
 * switches the root image layout between VISIBLE and GONE from the flag. Mask 0x6 copies the
 * comment's grace into the rating bar and its content into the text view, and hides the text when
 * the content is empty.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.Comment;
import com.fenvano.carwash.ui.components.TagFlowLayout;

public class CommentBindingImpl extends CommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tags_container, 3);
        // The tag container and the picture container are reached by id in slots 3 and 4. Slots 0
        // to 2 hold the root layout, the rating bar and the text view.
        sViewsWithIds.put(R.id.image_container, 4);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout imageLayout;
    @NonNull
    private final AppCompatRatingBar ratingBar;
    @NonNull
    private final TextView contentText;

    public CommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GridLayout) bindings[4]
            , (TagFlowLayout) bindings[3]
            );
        this.imageLayout = (LinearLayout) bindings[0];
        this.imageLayout.setTag(null);
        this.ratingBar = (AppCompatRatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so a full invalidate refreshes every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 goes to setHasComment and id 45 to setComment. A null for id 20 fails when it is
        // unboxed to boolean.
        if (20 == variableId) {
            setHasComment((boolean) variable);
        }
        else if (45 == variableId) {
            setComment((Comment) variable);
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
    public void setHasComment(boolean HasImages) {
        this.hasImages = HasImages;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so changing the flag leaves the rating and the text
            // untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setComment(@Nullable Comment Comment) {
        this.comment = Comment;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a new comment does not touch the image layout.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentContent = null;
        boolean hasImages = this.hasImages;
        com.fenvano.carwash.bean.Comment comment = this.comment;
        // 0 equals View.VISIBLE, which is the value kept when the content is not empty.
        int isContentEmptyViewVisibleGone = 0;
        int hasImagesViewVisibleGone;

        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read hasImages ? View.VISIBLE : View.GONE
                hasImagesViewVisibleGone = ((hasImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        } else {
                // This value is never applied, because the image layout is written only when mask
                // 0x5 matches, and that branch computes the real value.
                hasImagesViewVisibleGone = 0;
        }
        int commentGrace;
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null comment, grace falls back to 0 and content stays null. The bar then
                // shows a rating of 0 and the text view is hidden.
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.grace
                    commentGrace = comment.getGrace();
                } else {
                    commentGrace = 0;
                }


                // read TextUtils.isEmpty(comment.content)
                boolean isContentEmpty = TextUtils.isEmpty(commentContent);
            // Example: content that is null or "" makes isContentEmpty true, so the text view
            // becomes GONE. Content "Great" keeps the default VISIBLE.
            if((dirtyFlags & 0x6L) != 0) {
                if(isContentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(comment.content) ? View.GONE : View.VISIBLE
                if (isContentEmpty) {
                    isContentEmptyViewVisibleGone = android.view.View.GONE;
                }
        } else {
                commentGrace = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageLayout.setVisibility(hasImagesViewVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The int grace is widened to float for setRating; for example, grace 4 becomes rating
            // 4.0.
            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, commentGrace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
            this.contentText.setVisibility(isContentEmptyViewVisibleGone);
        }
    }
}
