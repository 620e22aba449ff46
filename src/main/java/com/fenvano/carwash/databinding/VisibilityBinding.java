/*
 * Abstract binding base holding one visible flag, which subclasses set through setNoData and read
 * when deciding whether the root is shown.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class VisibilityBinding extends ViewDataBinding {


    protected boolean visible;

    protected VisibilityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNoData(boolean visible);

}
