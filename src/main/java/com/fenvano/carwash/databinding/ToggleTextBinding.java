/*
 * Declares a toggle-label layout binding with one public label TextView, plus isActive and
 * labelValue fields that ToggleTextBindingImpl turns into the label's text, its colour and an
 * action icon.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ToggleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;
    protected boolean isActive;
    protected String labelValue;

    protected ToggleTextBinding(DataBindingComponent _bindingComponent, View _root,
                                int _localFieldCount, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

}
