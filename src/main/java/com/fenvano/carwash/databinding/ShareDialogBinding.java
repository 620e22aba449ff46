/*
 * Abstract binding base for a share dialog layout. It exposes the share container, its title and a
 * bottom view, and keeps the dialog object that click handling uses. Subclasses implement
 * setDialog to supply that object. The constructor only stores the three views after passing the
 * root and observed-field count to ViewDataBinding.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvano.carwash.ui.user.ShareFragmentDialog;

public abstract class ShareDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView shareTitle;
    @NonNull
    public final View viewBottom;
    protected ShareFragmentDialog dialog;

    protected ShareDialogBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 LinearLayout shareLayout, TextView shareTitle, View viewBottom) {
        super(bindingComponent, root, localFieldCount);
        this.shareLayout = shareLayout;
        this.shareTitle = shareTitle;
        this.viewBottom = viewBottom;
    }

    public abstract void setDialog(@Nullable ShareFragmentDialog dialog);

}
