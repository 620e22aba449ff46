package com.fenvano.carwash.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class FooterLoadMoreBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final TextView noMoreData;
    @NonNull
    public final LinearLayout noMoreLyt;

    protected FooterLoadMoreBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar footerProgress
        , TextView noMoreData
        , LinearLayout noMoreLyt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerProgress = footerProgress;
        this.noMoreData = noMoreData;
        this.noMoreLyt = noMoreLyt;
    }
}
