/*
 * Stand-in for the Alipay SDK's PayTask (a payment service, not served and not rebuilt): there is
 * no Alipay on this host, so it takes no payment URL and the page loads it itself, and an app
 * payment ends unpaid (resultStatus "6001", cancelled by the user) unless a test sets the answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Whether Alipay took the URL; never here, so the callback is not called. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }

    /** Runs the payment of an order string and answers Alipay's result map. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }

    /** For a test's own call only: the resultStatus that the next payments answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }
}
