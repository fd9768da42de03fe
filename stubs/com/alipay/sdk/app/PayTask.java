// Stand-in for the Alipay SDK (alipaySdk): a billing stand-in. Every payment answers unpaid (resultStatus "6001",
// cancelled by the user); only a test's own call to setTestResultStatus can make it answer another status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String UNPAID = "6001";
    private static volatile String testResultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus that payments answer from now on; null restores unpaid. */
    public static void setTestResultStatus(String resultStatus) {
        testResultStatus = resultStatus == null ? UNPAID : resultStatus;
    }

    /** Pays the order; like the real call it blocks, so it belongs off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testResultStatus);
        result.put("result", "");
        result.put("memo", UNPAID.equals(testResultStatus) ? "cancelled" : "");
        return result;
    }
}
