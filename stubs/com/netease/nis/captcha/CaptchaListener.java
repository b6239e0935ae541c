// Stand-in for the NetEase Yidun captcha SDK's listener (the SDK is not served).
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onValidate(String result, String validate, String message);

    void onClose(Captcha.CloseType closeType);

    void onError(int code, String message);

    void onReady();
}
