package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.ui.components.SlideConstraintLayout;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;

public class UserInfoBindingImpl extends UserInfoBinding implements com.fenvano.carwash.listeners.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 9 are found by id; slots 0 to 4 (root, action button, header, avatar label,
        // avatar) are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.shadow, 7);
        sViewsWithIds.put(R.id.chevron, 8);
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final SlideConstraintLayout rootLayout;
    @NonNull
    private final AppCompatButton actionButton;
    @NonNull
    private final TextView avatarLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener avatarClickListener;
    @Nullable
    private final android.view.View.OnClickListener manageClickListener;

    public UserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.v7.widget.AppCompatImageView) bindings[4]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[2]
            , (android.support.v7.widget.AppCompatImageView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[6]
            );
        this.avatarView.setTag(null);
        this.headerContainer.setTag(null);
        this.rootLayout = (SlideConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (AppCompatButton) bindings[1];
        this.actionButton.setTag(null);
        this.avatarLabel = (TextView) bindings[3];
        this.avatarLabel.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickListener = new com.fenvano.carwash.listeners.PositionClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the full-refresh pass attaches
        // them to the views.
        manageClickListener = new com.fenvano.carwash.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and is part of every mask in executeBindings, so
                // the first pass sets the avatar, both texts and both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35 and 8 unbox their argument, so a null there throws NullPointerException; ids 39
        // and 49 accept null.
        if (39 == variableId) {
            setFragment((UserInfoFragment) variable);
        }
        else if (49 == variableId) {
            setUserInfo((UserInfo) variable);
        }
        else if (35 == variableId) {
            setEditing((boolean) variable);
        }
        else if (8 == variableId) {
            setUploadingAvatar((boolean) variable);
        }
        else {
            // Unknown ids return false and leave all state unchanged.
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
    public void setFragment(@Nullable UserInfoFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x1 appears in no mask of executeBindings: a new fragment changes no view and is
            // only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            // Bit 0x2 marks the user info, which drives the avatar image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setEditing(boolean editing) {
        this.editing = editing;
        synchronized(this) {
            // Bit 0x4 marks editing, which drives the action button's text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setUploadingAvatar(boolean uploadingAvatar) {
        this.uploadingAvatar = uploadingAvatar;
        synchronized(this) {
            // Bit 0x8 marks uploadingAvatar, which drives the avatar label's text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoFragment fragment = this.fragment;
        java.lang.String avatar = null;
        java.lang.String fragmentGetResourcesActionButtonGetResourcesGetStringFragmentEditingCase2 = null;
        com.fenvano.carwash.bean.UserInfo userInfo = this.userInfo;
        java.lang.String fragmentGetResourcesAvatarLabelGetResourcesGetStringFragmentUploadingAvatarCase2 = null;
        boolean editing = this.editing;
        boolean uploadingAvatar = this.uploadingAvatar;

        // 0x12 matches a user info change (0x2) or a full refresh (0x10). With a null userInfo,
        // avatar stays null, and that null is still passed to ImageLoader.loadHeadImage below.
        if ((dirtyFlags & 0x12L) != 0) {
            if(userInfo != null) {
                // read userInfo.getAvatar()
                avatar = userInfo.getAvatar();
            }
        }
        // 0x14 matches an editing change (0x4) or a full refresh. Example: setEditing(true) leaves
        // a snapshot of 0x4, so the button text becomes R.string.save while the avatar and the
        // label are left alone.
        if ((dirtyFlags & 0x14L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {
                if(editing) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // editing ? R.string.save : R.string.manage
                if(editing) {
                    fragmentGetResourcesActionButtonGetResourcesGetStringFragmentEditingCase2 = actionButton.getResources().getString(R.string.save);
                }
                else {
                    fragmentGetResourcesActionButtonGetResourcesGetStringFragmentEditingCase2 = actionButton.getResources().getString(R.string.manage);
                }
        }
        // 0x18 matches an uploadingAvatar change (0x8) or a full refresh; the label text comes
        // from R.string.avatar_uploading when uploading and from R.string.avatar otherwise.
        if ((dirtyFlags & 0x18L) != 0) {

            if((dirtyFlags & 0x18L) != 0) {
                if(uploadingAvatar) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // uploadingAvatar ? R.string.avatar_uploading : R.string.avatar
                if(uploadingAvatar) {
                    fragmentGetResourcesAvatarLabelGetResourcesGetStringFragmentUploadingAvatarCase2 = avatarLabel.getResources().getString(R.string.avatar_uploading);
                }
                else {
                    fragmentGetResourcesAvatarLabelGetResourcesGetStringFragmentUploadingAvatarCase2 = avatarLabel.getResources().getString(R.string.avatar);
                }
        }
        // Each view update uses the same mask as the derivation above it, so a view is written
        // only when its value was computed in this pass.
        if ((dirtyFlags & 0x12L) != 0) {
            com.fenvano.carwash.binding.ImageLoader.loadHeadImage(this.avatarView, avatar);
        }
        // The listeners are attached only on a full refresh; they are final fields, so later
        // passes can skip them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.headerContainer.setOnClickListener(avatarClickListener);
            this.actionButton.setOnClickListener(manageClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, fragmentGetResourcesActionButtonGetResourcesGetStringFragmentEditingCase2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.avatarLabel, fragmentGetResourcesAvatarLabelGetResourcesGetStringFragmentUploadingAvatarCase2);
        }
    }

    // callback ids: 1 = action button, 2 = avatar header
    @Override
    public final void onPositionClick(int callbackId, android.view.View callbackArg_0) {
        // The fragment is read when the click happens, not when the listener was made, so a later
        // setFragment applies to the next click, and a null fragment makes the click do nothing.
        UserInfoFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Id 2 belongs to the listener on headerContainer and id 1 to the one on actionButton; any
        // other id falls through without action.
        switch(callbackId) {
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onAvatarClick();
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onManage();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
