/*
 * Declares the search-input binding's two views, a hint label and an input field, plus slots for
 * whether input is enabled, the hint text and the keyword. The setters are abstract.
 * SearchInputBinding implements them by storing each value, marking it dirty and updating the
 * matching view.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class SearchInputBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText mInputField;
    // variables
    protected boolean editable;
    protected String hint;
    protected String keyword;

    protected SearchInputBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView hintText
        , EditText mInputField
        ) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.mInputField = mInputField;
    }

    public abstract void setEditable(boolean editable);

    public abstract void setHint(@Nullable String hint);

    public abstract void setKeyword(@Nullable String keyword);
}
