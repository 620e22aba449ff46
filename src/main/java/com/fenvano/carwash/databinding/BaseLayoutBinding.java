/*
 * Base binding for a layout that exposes no child views and declares no variables; it only passes
 * its arguments on to the library superclass.
 */
package com.fenvano.carwash.databinding;

import android.view.View;

public abstract class BaseLayoutBinding extends android.databinding.ViewDataBinding {

    protected BaseLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
