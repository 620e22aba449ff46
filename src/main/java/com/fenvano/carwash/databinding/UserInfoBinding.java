package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.ui.user.info.UserInfoFragment;

public abstract class UserInfoBinding extends ViewDataBinding{

    // variables
    protected boolean editing;
    /**
     * UserInfoBindingImpl reads this when a click arrives to call back into the fragment; it stays
     * null until setFragment is called.
     */
    protected UserInfoFragment fragment;
    protected UserInfo userInfo;
    /**
     * Both booleans default to false, so until they are set the action button shows the manage
     * text and the avatar label shows the plain avatar text.
     */
    protected boolean uploadingAvatar;

     @NonNull
    public final AppBarLayout appBar;
     @NonNull
    public final AppCompatImageView avatarView;
     @NonNull
    public final AppCompatImageView chevron;
     @NonNull
    public final LinearLayout container;
     @NonNull
    public final ConstraintLayout headerContainer;
     @NonNull
    public final AppCompatImageView shadowView;
     @NonNull
    public final Toolbar toolbar;
    protected UserInfoBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , AppBarLayout appBar
        , AppCompatImageView avatarView
        , AppCompatImageView chevron
        , LinearLayout container
        , ConstraintLayout headerContainer
        , AppCompatImageView shadowView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.chevron = chevron;
        this.container = container;
        this.headerContainer = headerContainer;
        this.shadowView = shadowView;
        this.toolbar = toolbar;
    }
    public abstract void setEditing(boolean editing);
    public abstract void setFragment(@Nullable UserInfoFragment fragment);
    public abstract void setUserInfo(@Nullable UserInfo userInfo);
    public abstract void setUploadingAvatar(boolean uploadingAvatar);
}
