// Stand-in for the AMap location SDK's client options (the SDK is not served).
package com.amap.api.location;

import android.location.LocationManager;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;

    public enum AMapLocationMode {
        /**
         * The SDK's Hight_Accuracy mode also uses network positioning and the SDK has other modes;
         * here there is only this one, and it asks for GPS alone.
         */
        Hight_Accuracy(LocationManager.GPS_PROVIDER);

        final String provider;

        AMapLocationMode(String provider) {
            this.provider = provider;
        }
    }

    public void setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /**
     * Addresses are not looked up here: no caller reads one.
     */
    public void setNeedAddress(boolean needAddress) {
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    AMapLocationMode getLocationMode() {
        return locationMode;
    }

    boolean isOnceLocation() {
        return onceLocation;
    }
}
