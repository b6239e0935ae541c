/*
 * Stand-in for the carrier one-key login SDK's entry point (com.mobile.auth.gatewayauth, a vendor
 * AAR no registry serves; a sign-in service, not rebuilt). This host has no SIM card and no
 * carrier network, so no phone number can be had: getLoginToken reports a failure to the token
 * listener, and no authorisation page is shown. The page settings are taken and kept, unused.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PhoneNumberAuthHelper {

    /** The code of the failure this host reports: no carrier network to ask for the number. */
    public static final String CODE_NO_CARRIER = "-1";

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig uiConfig;
    private AuthRegisterXmlConfig xmlConfig;
    private boolean protocolChecked;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The secret is dropped here, while the SDK keeps it to authenticate the app before it asks
     * the carrier for a number.
     */
    public void setAuthSDKInfo(String secret) {
    }

    /** Whether a number can be had here: never, so nothing is started. */
    public void checkEnvAvailable() {
    }

    /** Asks for the login token: the listener hears, on the main thread, that there is none. */
    public void getLoginToken(Context context, int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTokenFailed("{\"code\":\"" + CODE_NO_CARRIER + "\",\"msg\":\"no carrier network on this device\"}");
            }
        });
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        this.xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        this.xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setProtocolChecked(boolean checked) {
        this.protocolChecked = checked;
    }
}
