/* Stand-in for the Alipay SDK's H5PayCallback: the result of a payment URL that Alipay took. */
package com.alipay.sdk.app;

import payresult.PayInterceptResult;

public interface H5PayCallback {
    /**
     * The SDK's H5PayCallback receives its own H5PayResultModel, while this one receives the
     * program's PayInterceptResult.
     */
    void onPayResult(PayInterceptResult result);
}
