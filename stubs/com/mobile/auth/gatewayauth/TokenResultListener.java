/* Stand-in for the one-key login SDK's token listener (see PhoneNumberAuthHelper): the token's JSON. */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
