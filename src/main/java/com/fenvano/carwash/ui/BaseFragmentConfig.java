package com.fenvano.carwash.ui;

import android.support.annotation.StringRes;
import android.view.View;

/**
 * A fragment that ActivityLifecycleHelper sets up: initView when its view is created (then the
 * toolbar, unless getToolbarTitle is -1), initData when its activity is created.
 */
public interface BaseFragmentConfig {

    void initView(View view);

    void initData();

    @StringRes
    int getToolbarTitle();
}
