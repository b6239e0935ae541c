// Stand-in for a class of the AMap search SDK (route search results; the SDK is not served).
// It carries no data of its own here: only the members that the SDK's route classes call.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class g0_2 implements Parcelable {
    public g0_2() {
    }

    protected g0_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
