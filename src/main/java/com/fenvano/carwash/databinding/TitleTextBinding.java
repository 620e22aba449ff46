/*
 * Abstract binding with one nullable String variable. A subclass implements setText to store it
 * and refresh the bound view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class TitleTextBinding extends ViewDataBinding {

    // variables
    protected String text;

    protected TitleTextBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setText(@Nullable String text);
}
