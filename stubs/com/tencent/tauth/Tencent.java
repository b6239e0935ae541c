/*
 * Stand-in for the QQ open SDK's Tencent entry point (com.tencent.tauth, not served by any
 * registry; QQ sign-in and share are not rebuilt). This host has no QQ client: login and share
 * report an error to their listener at once, and no activity result carries QQ data.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class Tencent {

    /** The SDK's error code when no QQ client can take the request. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent();
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        return notInstalled(listener);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    /** Whether the result came from QQ; none does here. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }

    private int notInstalled(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", "请安装QQ客户端"));
        }
        return ERROR_QQ_NOT_INSTALLED;
    }
}
