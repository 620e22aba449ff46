// Stand-in for the CCB pay SDK's com.ccb.ccbnetpay.platform.CcbPayPlatform and its Builder. Billing is not
// rebuilt: pay() answers unpaid (see Platform).
package com.ccb.ccbnetpay.platform;

import android.app.Activity;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

/**
 * Unlike the bank's SDK, pay() on the built platform never opens the bank's app or page and only
 * reports failure through the listener.
 */
public class CcbPayPlatform extends Platform {
    private CcbPayPlatform(Builder builder) {
        this.activity = builder.activity;
        this.params = builder.params;
        this.payStyle = builder.payStyle;
        this.listener = builder.listener;
    }

    public static class Builder {
        private Activity activity;
        private String params;
        private PayStyle payStyle;
        private CcbPayResultListener listener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setParams(String params) {
            this.params = params;
            return this;
        }

        public Builder setPayStyle(PayStyle payStyle) {
            this.payStyle = payStyle;
            return this;
        }

        public Builder setListener(CcbPayResultListener listener) {
            this.listener = listener;
            return this;
        }

        public CcbPayPlatform build() {
            return new CcbPayPlatform(this);
        }
    }
}
