/*
 * Abstract binding base for a video list row holding ten view references: an arrow image, five
 * guidelines, a spacer and three texts for creation time, length and alias name. It also keeps the
 * video model being shown. Subclasses implement setVideo to store it and schedule a rebind. The
 * constructor passes the root and observed-field count to ViewDataBinding and stores the views.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.bean.VideoListModel;

public abstract class VideoListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Space space;
    @NonNull
    public final Guideline textLeftGuideline;
    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView lengthText;
    @NonNull
    public final TextView aliasNameText;
    /**
     * Null until setVideo runs; the implementation still writes the labelled texts when the video
     * is null.
     */
    protected VideoListModel video;

    /**
     * Arguments are stored in the order given. The implementation supplies them from differently
     * numbered slots of its mapped view array.
     */
    protected VideoListItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                   ImageView imageArrow, Guideline bottomGuideline, Guideline leftGuideline,
                                   Guideline rightGuideline, Guideline topGuideline, Space space,
                                   Guideline textLeftGuideline, TextView createTimeText, TextView lengthText,
                                   TextView aliasNameText) {
        super(bindingComponent, root, localFieldCount);
        this.imageArrow = imageArrow;
        this.bottomGuideline = bottomGuideline;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.space = space;
        this.textLeftGuideline = textLeftGuideline;
        this.createTimeText = createTimeText;
        this.lengthText = lengthText;
        this.aliasNameText = aliasNameText;
    }

    public abstract void setVideo(@Nullable VideoListModel video);

}
