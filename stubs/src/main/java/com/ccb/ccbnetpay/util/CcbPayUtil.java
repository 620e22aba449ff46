// Stand-in for the CCB pay SDK's com.ccb.ccbnetpay.util.CcbPayUtil: splits the bank's "K=V&K=V" reply into
// a map. Billing is not rebuilt, so no payment is ever waiting: sendSuccess has no listener to tell.
package com.ccb.ccbnetpay.util;

import java.util.HashMap;
import java.util.Map;

public class CcbPayUtil {
    private static final CcbPayUtil INSTANCE = new CcbPayUtil();

    public static CcbPayUtil getInstance() {
        return INSTANCE;
    }

    public Map<String, String> splitResult(String result) {
        Map<String, String> map = new HashMap<>();
        if (result == null) return map;
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(pair.substring(0, eq), pair.substring(eq + 1));
            else if (!pair.isEmpty()) map.put(pair, "");
        }
        return map;
    }

    public void sendSuccess(Map<String, String> result) {
    }
}
