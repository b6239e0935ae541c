/*
 * Stand-in for the Alipay SDK's PayTask (a payment service, not served and not rebuilt): there is
 * no Alipay on this host, so it takes no payment URL and the page loads it itself, and an app
 * payment ends unpaid (resultStatus "6001", cancelled by the user) unless a test sets the answer.
 * A payment that ends paid ("9000") sends Alipay's notice to the notify_url of the order string,
 * as Alipay's server tells the mall's.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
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
        // The SDK's payV2 opens Alipay or its payment page and blocks until the user finishes, so
        // callers run it off the main thread; this one answers at once without any screen.
        Map<String, String> result = new HashMap<>();
        if ("9000".equals(resultStatus)) notifyPaid(orderInfo);
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户取消");
        return result;
    }

    /** POSTs the notice of the paid order (its out_trade_no and total_amount) as a form to the order string's notify_url. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        if (order.get("notify_url") == null) return;
        // The real notice comes from Alipay's servers, not from the SDK, and carries more fields
        // and a sign; this form has only these three.
        String form = "trade_status=TRADE_SUCCESS&out_trade_no=" + order.get("out_trade_no") + "&total_amount=" + order.get("total_amount");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            connection.getInputStream().readAllBytes();
            connection.disconnect();
        } catch (IOException e) {
            // The payment stands; Alipay would send the notice again later.
        }
    }

    /** For a test's own call only: the resultStatus that the next payments answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }
}
