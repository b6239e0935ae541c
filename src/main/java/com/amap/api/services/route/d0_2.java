/*
 * Extends i1_2 with two LatLonPoint values, and moves them through an Android Parcel after the
 * superclass part. e is written and read before f.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

public class d0_2 extends i1_2 {
    public static final Parcelable.Creator<d0_2> CREATOR = new Parcelable.Creator<d0_2>() {
        @Override
        public d0_2 createFromParcel(Parcel in) {
            return new d0_2(in);
        }

        @Override
        public d0_2[] newArray(int size) {
            return null;
        }
    };
    private LatLonPoint f;
    private LatLonPoint e;

    public d0_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // e comes before f even though f is declared first. Both are LatLonPoint, so swapping the
        // order would exchange the points silently.
        out.writeParcelable(this.e, flags);
        out.writeParcelable(this.f, flags);
    }

    public d0_2(Parcel in) {
        // super(in) must consume exactly what the superclass wrote before these two points can be
        // read.
        super(in);
        this.e = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
        this.f = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
    }
}
