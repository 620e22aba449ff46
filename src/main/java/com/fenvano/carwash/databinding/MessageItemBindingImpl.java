/*
 * Binds a message entity to a row rooted in a ConstraintLayout. The formatted time, content and
 * title go into three text views, and the thumbnail address goes to ImageLoader with a placeholder
 * drawable. setMessage, or setVariable with id 38, stores the entity, sets dirty bit 0x1 and
 * schedules a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under a lock and, when either is set, rereads every value and applies all four views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.binding.ImageLoader;
import com.fenvano.carwash.persistence.entity.MessageEntity;

public class MessageItemBindingImpl extends MessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the four guidelines are found by id, into slots 5 to 8. The texts and thumbnail are
        // found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_left, 5);
        sViewsWithIds.put(R.id.img_right, 6);
        sViewsWithIds.put(R.id.img_top, 7);
        sViewsWithIds.put(R.id.img_bottom, 8);
    }

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final TextView timeText;

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = -1;

    public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: 0 is the root, 1 the thumbnail, 2 the title, 3 the content and 4 the time.
        // Slots 5 to 8 hold the left, right, top and bottom guidelines.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order. The bottom guideline comes from slot 8, and the
        // left, right and top ones from slots 5, 6 and 7, matching the id map above.
        super(bindingComponent, view, 0
                , (Guideline) bindings[8]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        // Tags are cleared only on views that carry bindings; the guidelines are left as they are.
        this.contentText.setTag(null);
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 38 is accepted. A value that is not a MessageEntity fails the cast, and other
        // ids return false.
        if (38 == variableId) {
            setMessage((MessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (count 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setMessage(@Nullable MessageEntity message) {
        // The field is assigned before the bit is set, so the pass scheduled next reads this
        // entity.
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together, so a setMessage that runs during binding sets a bit for
            // a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one entity for the whole pass.
        MessageEntity message = this.message;

        java.lang.String messageGetTimeFormat = null;
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        java.lang.String messageThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null message every value stays null: the texts are cleared and ImageLoader
                // receives a null address along with the placeholder.
                if (message != null) {
                    // read message.getTimeFormat()
                    messageGetTimeFormat = message.getTimeFormat();
                    // read message.content
                    messageContent = message.content;
                    // read message.title
                    messageTitle = message.title;
                    // read message.thumbnail
                    messageThumbnail = message.thumbnail;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, messageGetTimeFormat);
            TextViewBindingAdapter.setText(this.contentText, messageContent);
            // The placeholder is looked up from the thumbnail view's resources on every pass that
            // applies bindings.
            ImageLoader.loadWithPlaceholder(this.thumbnailImage, messageThumbnail,
                    getDrawableFromResource(this.thumbnailImage, R.drawable.message_icon_nor));
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
    }
}
