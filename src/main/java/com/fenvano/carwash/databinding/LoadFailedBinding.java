/*
 * Abstract binding base for a load-failure view with a tip text and a retry text. It also keeps a
 * protected visibleRetry flag that subclasses read to decide whether the root is shown.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class LoadFailedBinding extends ViewDataBinding {

    @NonNull
    public final TextView failedTipText;
    @NonNull
    public final TextView retryBtn;

    protected boolean visibleRetry;

    protected LoadFailedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                TextView failedTipText, TextView retryBtn) {
        super(bindingComponent, root, localFieldCount);
        this.failedTipText = failedTipText;
        this.retryBtn = retryBtn;
    }

}
