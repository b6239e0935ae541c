/*
 * Stand-in for the one-key login SDK's authorisation page settings (see PhoneNumberAuthHelper).
 * This host shows no authorisation page, so the builder takes each setting and keeps none.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public final class AuthUIConfig {

    /**
     * Every setter here drops its argument and create() returns an empty config, unlike the SDK's
     * builder, which keeps each value to lay out and style the authorisation page.
     */
    public static final class Builder {
        public Builder setAppPrivacyColor(int a0, int a1) { return this; }
        public Builder setAppPrivacyOne(String a0, String a1) { return this; }
        public Builder setAppPrivacyTwo(String a0, String a1) { return this; }
        public Builder setAuthPageActIn(String a0, String a1) { return this; }
        public Builder setAuthPageActOut(String a0, String a1) { return this; }
        public Builder setCheckedImgDrawable(Drawable a0) { return this; }
        public Builder setLightColor(boolean a0) { return this; }
        public Builder setLogBtnBackgroundDrawable(Drawable a0) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int a0) { return this; }
        public Builder setLogBtnOffsetY(int a0) { return this; }
        public Builder setLogBtnOffsetY_B(int a0) { return this; }
        public Builder setLogBtnText(String a0) { return this; }
        public Builder setLogBtnTextColor(int a0) { return this; }
        public Builder setLogBtnToastHidden(boolean a0) { return this; }
        public Builder setLogoHidden(boolean a0) { return this; }
        public Builder setLogoImgDrawable(Drawable a0) { return this; }
        public Builder setNavColor(int a0) { return this; }
        public Builder setNavHidden(boolean a0) { return this; }
        public Builder setNavReturnImgDrawable(Drawable a0) { return this; }
        public Builder setNavText(String a0) { return this; }
        public Builder setNumFieldOffsetY(int a0) { return this; }
        public Builder setNumFieldOffsetY_B(int a0) { return this; }
        public Builder setNumberColor(int a0) { return this; }
        public Builder setNumberSizeDp(int a0) { return this; }
        public Builder setPageBackgroundDrawable(Drawable a0) { return this; }
        public Builder setPrivacyMargin(int a0) { return this; }
        public Builder setPrivacyOffsetY(int a0) { return this; }
        public Builder setPrivacyTextSize(int a0) { return this; }
        public Builder setProtocolAction(String a0) { return this; }
        public Builder setScreenOrientation(int a0) { return this; }
        public Builder setSloganHidden(boolean a0) { return this; }
        public Builder setSloganText(String a0) { return this; }
        public Builder setStatusBarColor(int a0) { return this; }
        public Builder setStatusBarHidden(boolean a0) { return this; }
        public Builder setSwitchAccHidden(boolean a0) { return this; }
        public Builder setUncheckedImgDrawable(Drawable a0) { return this; }
        public Builder setVendorPrivacyPrefix(String a0) { return this; }
        public Builder setVendorPrivacySuffix(String a0) { return this; }
        public Builder setWebNavColor(int a0) { return this; }
        public Builder setWebNavReturnImgDrawable(Drawable a0) { return this; }
        public Builder setWebViewStatusBarColor(int a0) { return this; }
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
