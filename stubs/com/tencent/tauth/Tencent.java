/*
 * Stand-in for the QQ Open SDK's Tencent entry point (a sign-in and share service, not served and
 * not rebuilt): there is no QQ on this host, so every login and share ends in onError.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, DefaultUiListener listener) {
        unavailable(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, DefaultUiListener listener) {
        unavailable(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, DefaultUiListener listener) {
        unavailable(listener);
    }

    /** No QQ activity ever answers here, so there is no result to hand on. */
    public static boolean handleResultData(Intent data, DefaultUiListener listener) {
        return false;
    }

    private void unavailable(DefaultUiListener listener) {
        if (listener != null) listener.onError(new UiError(-6, "QQ is not available", "app " + appId));
    }
}
