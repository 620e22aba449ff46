/*
 * Exposes the three parts of a list footer as public final fields: a progress bar, a text, and the
 * layout around that text. No data variables are declared, so callers show, hide or change the
 * footer only through these fields.
 */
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
    public final LinearLayout noMoreLayout;

    protected FooterLoadMoreBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar footerProgress
        , TextView noMoreData
        , LinearLayout noMoreLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerProgress = footerProgress;
        this.noMoreData = noMoreData;
        this.noMoreLayout = noMoreLayout;
    }
}
