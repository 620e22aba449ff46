// Stand-in for the QQ connect SDK's com.tencent.connect.common.Constants (the request codes the code uses).
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private Constants() {
    }
}
