/*
 * Pairs an int type with an OpenSDK BaseResp, both fixed at construction; getBaseResp returns the
 * stored response unchanged.
 */
package com.fenvano.carwash.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class ShareEvent {
    private final int type;
    private final BaseResp baseResp;

    public ShareEvent(int type, BaseResp baseResp) {
        this.type = type;
        this.baseResp = baseResp;
    }

    public BaseResp getBaseResp() {
        return baseResp;
    }
}
