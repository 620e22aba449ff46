/*
 * Handles the payment response from the launching Intent and shows a toast for success or failure.
 * On success it also posts a MoneyChangeEvent. It always posts the raw response on the RxBus
 * before finishing.
 */
package com.fenvano.carwash.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.event.MoneyChangeEvent;
import com.fenvano.carwash.util.RxBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Code 0 is treated as success. A user cancel shows nothing, and every other code is shown
        // in the toast.
        if (baseResp.errCode == 0) {
            Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            RxBus.getInstance().post(new MoneyChangeEvent(0, "微信充值成功"));
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // User canceled, do nothing
        } else {
            Toast.makeText(this, "支付错误(code: " + baseResp.errCode + ")", Toast.LENGTH_LONG).show();
        }
        // Posted for every outcome, including cancel, so BaseResp subscribers see success,
        // cancellation and errors alike.
        RxBus.getInstance().post(baseResp);
        this.finish();
    }
}
