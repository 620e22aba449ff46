package com.fenvano.carwash.ui;

import android.support.annotation.StringRes;

/**
 * An activity whose views ActivityLifecycleHelper sets up once it is created: initView first, then
 * the toolbar (R.id.toolbar) with the title getToolbarTitle gives and a back arrow.
 */
public interface BaseActivityConfig {

    void initView();

    @StringRes
    int getToolbarTitle();
}
