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
    public final TextView retryButton;

    protected boolean visibleRetry;

    protected LoadFailedBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                TextView failedTipText, TextView retryButton) {
        super(bindingComponent, root, localFieldCount);
        this.failedTipText = failedTipText;
        this.retryButton = retryButton;
    }

}
