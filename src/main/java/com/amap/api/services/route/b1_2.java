/*
 * Holds two LatLonPoint values, two floats and two strings, and writes them to an Android Parcel
 * and reads them back in the order a, b, c, d, e, f.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

public class b1_2 implements Parcelable {
    public static final Parcelable.Creator<b1_2> CREATOR = new Parcelable.Creator<b1_2>() {
        @Override
        public b1_2 createFromParcel(Parcel in) {
            return new b1_2(in);
        }

        @Override
        public b1_2[] newArray(int size) {
            return new b1_2[size];
        }
    };
    private float d;
    private LatLonPoint b;
    private float c;
    private String e;
    private String f;
    private LatLonPoint a;

    public b1_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable records each point's class name along with its data, which lets the
        // constructor rebuild it with readParcelable and LatLonPoint's class loader.
        out.writeParcelable(this.a, flags);
        out.writeParcelable(this.b, flags);
        out.writeFloat(this.c);
        out.writeFloat(this.d);
        out.writeString(this.e);
        out.writeString(this.f);
    }

    /**
     * a and b are both LatLonPoint, and c and d are both floats. Swapping either pair here would
     * silently exchange the values instead of failing.
     */
    protected b1_2(Parcel in) {
        this.a = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
        this.b = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
        this.c = in.readFloat();
        this.d = in.readFloat();
        this.e = in.readString();
        this.f = in.readString();
    }
}
