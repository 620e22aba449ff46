// Stand-in for the CCB pay SDK's com.ccb.ccbnetpay.platform.Platform. Billing is not rebuilt: pay() answers
// unpaid, through the listener's onFailed.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public abstract class Platform {
    public enum PayStyle {
        APP_OR_H5_PAY, APP_PAY, H5_PAY
    }

    protected Activity activity;
    protected String params;
    protected PayStyle payStyle;
    protected CcbPayResultListener listener;

    public void pay() {
        if (listener != null) listener.onFailed("未支付");
    }
}
