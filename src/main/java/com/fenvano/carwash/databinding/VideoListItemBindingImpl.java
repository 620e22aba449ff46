/*
 * Binds a video list model to a row rooted in a ConstraintLayout. It writes the start time and the
 * video length, each after a fixed label, and the alias name into three text views. setVideo, or
 * setVariable with id 24, stores the model, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock and, when
 * either is set, rebuilds all three strings and applies them.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.VideoListModel;

public class VideoListItemBindingImpl extends VideoListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spacer, guidelines and arrow are found by id into slots 4 to 10. The three texts in
        // slots 1 to 3 are found by their tags.
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.img_left, 5);
        sViewsWithIds.put(R.id.img_right, 6);
        sViewsWithIds.put(R.id.img_top, 7);
        sViewsWithIds.put(R.id.img_bottom, 8);
        sViewsWithIds.put(R.id.text_left, 9);
        sViewsWithIds.put(R.id.image_arrow, 10);
    }

    @NonNull
    private final ConstraintLayout rootView;

    // all bits set until invalidateAll() runs in the constructor
    private long mDirtyFlags = -1;

    public VideoListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven slots: 0 is the root, 1 the alias name, 2 the length and 3 the creation time.
        // Slot 4 holds the spacer, 5 to 8 the guidelines, 9 the text guideline and 10 the arrow.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private VideoListItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Parameters follow the base class order, not slot order. For example, the bottom
        // guideline comes from slot 8 and the creation time text from slot 3.
        super(bindingComponent, view, 0
                , (ImageView) bindings[10]
                , (Guideline) bindings[8]
                , (Guideline) bindings[5]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Space) bindings[4]
                , (Guideline) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.createTimeText.setTag(null);
        this.lengthText.setTag(null);
        this.aliasNameText.setTag(null);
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
        // Only id 24 is accepted. A value that is not a VideoListModel fails the cast, and other
        // ids return false.
        if (24 == variableId) {
            setVideo((VideoListModel) variable);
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
    public void setVideo(@Nullable VideoListModel video) {
        // The field is assigned before bit 0x1 is set, so the scheduled pass reads this model.
        this.video = video;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so later setter calls mark the next pass.
            mDirtyFlags = 0;
        }
        VideoListModel video = this.video;

        String createTime = null;
        String lengthString = null;
        String aliasName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String length = null;

            // A null video leaves the start time, length and alias name null. The labels are still
            // added below, and Java string concatenation turns a null value into the text null, so
            // the label is followed by null.
            if (video != null) {
                // read video.getStart_time()
                createTime = video.getStart_time();
                length = video.getVideo_length();
                aliasName = video.getVideo_alias_name();
            }
            // 创建时间：
            createTime = "创建时间：" + createTime;
            // 视频时长：
            lengthString = "视频时长：" + length;

        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The length is shown as getVideo_length returns it, with no unit or formatting added
            // here.
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            TextViewBindingAdapter.setText(this.lengthText, lengthString);
            TextViewBindingAdapter.setText(this.aliasNameText, aliasName);
        }
    }
}
