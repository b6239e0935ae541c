/* Stand-in for the QQ Open SDK's DefaultUiListener (the SDK is not served): the result callbacks of a QQ call. */
package com.tencent.tauth;

public class DefaultUiListener {
    public void onComplete(Object response) {
    }

    public void onError(UiError error) {
    }

    public void onCancel() {
    }
}
