/*
 * Stand-in for the Alipay SDK's PayTask (a payment service, not served and not rebuilt): there is
 * no Alipay on this host, so it takes no payment URL and the page loads it itself.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Whether Alipay took the URL; never here, so the callback is not called. */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
