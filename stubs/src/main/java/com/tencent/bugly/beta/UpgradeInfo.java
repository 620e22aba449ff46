// Stand-in for Bugly's com.tencent.bugly.beta.UpgradeInfo (an upgrade offered by the Bugly service).
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String versionName;
}
