/*
 * Fills the user header from a UserInfo and sends taps on the whole card to the handler fragment.
 * setUserInfo sets dirty bit 0x1, setHandler sets 0x2 and invalidateAll sets 0x4. executeBindings
 * copies and clears the bits under the lock and reads the avatar and nickname only when the info
 * bit or the full-refresh bit is set. It then loads the avatar image and sets the name text. The
 * click listener is attached once, on the full refresh, and looks up the handler only when a tap
 * happens.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.UserInfo;
import com.fenvano.carwash.binding.ImageLoader;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.user.UserFragment;

public class VipCardBinding extends UserHeaderBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The corner marker has no expressions, so it is found by id and placed in slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.corner_marker, 3);
    }
    /**
     * The bits are 0x1 userInfo, 0x2 handler and 0x4 full refresh, and the field starts as all
     * ones until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public VipCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageView) bindings[1]
            , (android.support.v7.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.nameTv.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // The listener above is built once with this binding as its callback. The full refresh set
        // here makes the first pass attach it and fill the avatar and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only the userInfo id is handled. The handler must be set through setHandler, and any
        // other id returns false.
        if (49 == variableId) {
            setUserInfo((UserInfo) variable);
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
    public void setUserInfo(@Nullable UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable UserFragment handler) {
        this.handler = handler;
        synchronized(this) {
            // No mask tests this bit, because the handler is read only when the card is tapped, so
            // a new handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // userInfo
        UserInfo userInfo = this.userInfo;
        // userInfo.avatar
        String userInfoAvatar = null;
        // userInfo.nickname
        String userInfoNickname = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // A null userInfo leaves both the avatar and the nickname null, which skips the
                // image load below and sets the name text to empty.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // If the avatar is null the load is skipped, so the image view keeps whatever it last
            // showed.
            if (userInfoAvatar != null) {
                ImageLoader.loadHeadImage(this.avatar, userInfoAvatar);
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, userInfoNickname);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View __internal_view) {
        // handler
        UserFragment handler = this.handler;
        // handler != null
        boolean handlerNonNull = handler != null;
        // The handler is read once into a local, so the check and the call use the same object. If
        // no handler is set, the tap is ignored.
        if (handlerNonNull) {
            handler.onUserClick();
        }
    }
}
