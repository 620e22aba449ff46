/*
 * Holds the app bar and item container of a contact screen, plus a reference to its activity that
 * subclasses receive through setActivity. The constructor forwards the binding component and root
 * to the base class and keeps the two views in final fields.
 */
package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvano.carwash.ui.setting.ContactUsActivity;

public abstract class AbstractContactUsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout itemLayout;
    // variables
    protected ContactUsActivity activity;

    protected AbstractContactUsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBarLayout
        , LinearLayout itemLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.itemLayout = itemLayout;
    }
        
    /**
     * In the shown subclass this only stores the reference and does not schedule a bind pass.
     */
    public abstract void setActivity(@Nullable com.fenvano.carwash.ui.setting.ContactUsActivity Activity);
}
