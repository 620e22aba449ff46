/*
 * Receives the payment result launch, reads the result string, passes it as a key-value map to
 * CcbPayUtil.sendSuccess and finishes immediately without ever setting a layout.
 */
package com.fenvano.carwash.ccbapi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import timber.log.Timber;

import java.util.Map;

public class CCBEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        String result;
        // A launch with a data URI carries the result in its query string; otherwise the result
        // must come in the CCBPARAM extra, or it is null.
        if (uri == null) {
            result = intent.getStringExtra("CCBPARAM");
        } else {
            result = uri.getQuery();
        }
        Timber.d("---CCBEntryActivity-------支付结果----" + result);

        // 将支付结果解析为键值对后交给建行支付SDK处理
        Map<String, String> resultMap = com.ccb.ccbnetpay.util.CcbPayUtil.getInstance().splitResult(result);
        com.ccb.ccbnetpay.util.CcbPayUtil.getInstance().sendSuccess(resultMap);
        finish();
    }

}
