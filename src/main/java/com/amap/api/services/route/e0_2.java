package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

/**
 * Parcel layout is a then b; both are LatLonPoint, so swapping the order would not fail but would
 * exchange the two values.
 */
public class e0_2 implements Parcelable {
    public static final Parcelable.Creator<e0_2> CREATOR = new Parcelable.Creator<e0_2>() {
        @Override
        public e0_2 createFromParcel(Parcel in) {
            return new e0_2(in);
        }

        @Override
        public e0_2[] newArray(int size) {
            return new e0_2[size];
        }
    };
    private LatLonPoint b;
    private LatLonPoint a;

    public e0_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.a, flags);
        out.writeParcelable(this.b, flags);
    }

    public e0_2(Parcel in) {
        this.a = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
        this.b = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
    }
}
