/*
 * Declares a user header binding with an avatar image, a corner marker image and a name label,
 * plus slots for the user's info and a UserFragment handler. Both setters are abstract.
 * VipCardBinding implements them by drawing the avatar and nickname from the info and sending taps
 * on the card to the handler.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.ui.user.UserFragment;

public abstract class UserHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView cornerMarker;
    @NonNull
    public final TextView nameTv;
    // variables
    protected UserInfo userInfo;
    protected UserFragment handler;

    protected UserHeaderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView avatar
        , ImageView cornerMarker
        , TextView nameTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.cornerMarker = cornerMarker;
        this.nameTv = nameTv;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    public abstract void setHandler(@Nullable UserFragment handler);
}
