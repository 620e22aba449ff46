/*
 * Handles the response WeChat delivers in the launching Intent, forwards it on the RxBus as a
 * ShareEvent with type 1, and closes itself. Incoming requests are ignored.
 */
package com.fenvano.carwash.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenvano.carwash.event.ShareEvent;
import com.fenvano.carwash.util.RxBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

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
        // Every response is forwarded whatever its errCode, so subscribers must inspect baseResp
        // themselves. Finishing right away keeps this activity from lingering.
        RxBus.getInstance().post(new ShareEvent(1, baseResp));
        this.finish();
    }
}
