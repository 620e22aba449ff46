/*
 * Abstract binding base for a message row. It exposes four guidelines, the title and content texts
 * and the thumbnail image, and keeps the message entity being shown. Subclasses implement
 * setMessage to store the entity and schedule a rebind. The constructor only stores the view
 * references after passing the root and observed-field count to ViewDataBinding.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.persistence.entity.MessageEntity;

public abstract class MessageItemBinding extends ViewDataBinding {

    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    /**
     * Null until setMessage runs; the implementation clears the bound texts for a null message.
     */
    protected MessageEntity message;

    protected MessageItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 Guideline bottomGuideline, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
                                 TextView contentText, AppCompatImageView thumbnailImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.contentText = contentText;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
    }

    /**
     * Implementations also notify property id 38 and schedule a rebind.
     */
    public abstract void setMessage(@Nullable MessageEntity message);

}
