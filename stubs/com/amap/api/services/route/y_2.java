// Stand-in for a class of the AMap search SDK (route search results; the SDK is not served).
// It carries no data of its own here: only the members that the SDK's route classes call.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public class y_2 implements Parcelable {
    public static final Creator<y_2> CREATOR = new Creator<y_2>() {
        @Override
        public y_2 createFromParcel(Parcel in) {
            return new y_2(in);
        }

        @Override
        public y_2[] newArray(int size) {
            return new y_2[size];
        }
    };

    protected y_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
