/*
 * Holds the app bar and item container of a settings screen and two bound variables, the activity
 * and a checked flag, which callers set through the abstract setters. The constructor forwards the
 * component and root to the base class and keeps the two views in final fields.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.ui.setting.SettingActivity;

public abstract class AbstractSettingBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout itemLayout;
    // variables
    protected SettingActivity activity;
    protected boolean checked;

    protected AbstractSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , LinearLayout itemLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemLayout = itemLayout;
    }
        
    public abstract void setActivity(@Nullable com.fenvano.carwash.ui.setting.SettingActivity Activity);
        
    /**
     * The flag is a primitive, so it reads false until a setter is called.
     */
    public abstract void setChecked(boolean Checked);
}
