// Stand-in for Bugly's com.tencent.bugly.beta.Beta (upgrade service, network and native code). There is
// no upgrade server: no upgrade is ever offered.
package com.tencent.bugly.beta;

public class Beta {
    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
