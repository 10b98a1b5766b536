// Stand-in for the Alipay SDK (not served by any registry): every authorisation answers "cancelled by the
// user" (resultStatus 6001) and grants nothing; only a test's own call to setTestResult may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static volatile Map<String, String> testResult;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer later authorisations give (null: back to "cancelled"). */
    public static void setTestResult(Map<String, String> result) {
        testResult = result == null ? null : Collections.unmodifiableMap(new HashMap<>(result));
    }

    /**
     * Both arguments are ignored. Alipay's authV2 carries authInfo to Alipay and blocks until the
     * user answers.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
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
