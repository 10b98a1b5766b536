// Stand-in for the Alipay SDK (not served by any registry): every payment answers "cancelled by the user"
// (resultStatus 6001) and pays nothing; only a test's own call to setTestResult may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> testResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer later payments give (null: back to "cancelled"). */
    public static void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : Collections.unmodifiableMap(new HashMap<>(result));
    }

    /**
     * Both arguments are ignored. Alipay's payV2 carries orderInfo to Alipay and blocks until the
     * payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = testResult;
        if (result != null) {
            return new HashMap<>(result);
        }
        Map<String, String> cancelled = new HashMap<>();
        cancelled.put("resultStatus", "6001");
        cancelled.put("memo", "cancelled by the user");
        cancelled.put("result", "");
        return cancelled;
    }
}
