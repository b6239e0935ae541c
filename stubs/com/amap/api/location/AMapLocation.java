// Stand-in for the AMap location SDK's location fix (the SDK is not served): a plain Android Location.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(Location location) {
        super(location);
    }
}
