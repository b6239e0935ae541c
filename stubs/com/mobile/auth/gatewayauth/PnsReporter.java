/* Stand-in for the one-key login SDK's logger (see PhoneNumberAuthHelper); it keeps the switch only. */
package com.mobile.auth.gatewayauth;

public final class PnsReporter {
    private boolean loggerEnabled;

    /**
     * Only stored; no logs are written, unlike the SDK.
     */
    public void setLoggerEnable(boolean enabled) {
        this.loggerEnabled = enabled;
    }
}
