/*
 * Binds the settings screen: a button whose label follows a checked flag and whose clicks call
 * logout on the bound activity. The button's click listener is a PositionClickListener built once
 * in the constructor, with this binding as its callback and the id 1. The setters store into
 * fields inherited from AbstractSettingBinding, set bit 0x1 for checked or 0x2 for the activity,
 * and request a rebind. executeBindings attaches the listener only on a full refresh (0x4) and
 * rewrites the label when checked changes or on a refresh.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.setting.SettingActivity;

public class SettingActivityBinding extends AbstractSettingBinding implements PositionClickListener.PositionClickCallback {

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView2;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the item layout is found by id, at slot 3. Slots 0 to 2 come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_layout, 3);
    }

    /**
     * Created once and reused by every bind, so rebinding never builds a new listener.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public SettingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[3]
                );
        this.appBarLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It lies within mask 0x5 and is the only bit that attaches the
                // listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // This is an unboxing cast, so the variable for this id must be a non-null Boolean.
            setChecked((boolean) variable);
        }
        else if (21 == variableId) {
            setActivity((SettingActivity) variable);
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
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable SettingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = this.checked;
        SettingActivity activity = this.activity;
        java.lang.String textViewAndroidTextChecked0 = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (checked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // While checked is true, the label shows the logging-out message; otherwise it shows
            // the plain log-out text.
            textViewAndroidTextChecked0 = checked ? "正在退出登录..." : "退出登录";
        }
        // The listener never changes after construction, so it is attached only on a full refresh.
        // Setting the activity alone (0x2) writes no view, since it is read only at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, textViewAndroidTextChecked0);
        }
    }

    /**
     * Ignores both the callback id and the clicked view, so any click on the button leads to
     * logout.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        SettingActivity activity = this.activity;

        // The activity is read at click time. A click before an activity is bound, or after it is
        // set to null, does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.logout();
        }
    }
}
