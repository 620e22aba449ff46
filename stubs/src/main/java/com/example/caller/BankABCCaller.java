// Stand-in for the ABC bank-app pay SDK's com.example.caller.BankABCCaller (also the class the project
// calls as com.abcpay.sdk.AbcPayHelper.isInstalled/start). Billing is not rebuilt: the bank app is never
// reported installed, so no payment starts and the order stays unpaid.
package com.example.caller;

import android.app.Activity;
import android.content.Context;

public class BankABCCaller {
    public static boolean isBankABCAvaiable(Activity activity) {
        return false;
    }

    public static void startBankABC(Context context, String packageName, String entryActivityName, String method,
                                    String tokenId) {
    }
}
