/*
 * Holds six strings, two floats and a list of LatLonPoint values, and writes them to an Android
 * Parcel and reads them back. The parcel order runs a through h, which is not the order the fields
 * are declared in.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import u1.LatLonPoint;

public class b0_2 implements Parcelable {
    public static final Parcelable.Creator<b0_2> CREATOR = new Parcelable.Creator<b0_2>() {
        @Override
        public b0_2 createFromParcel(Parcel in) {
            return new b0_2(in);
        }

        @Override
        public b0_2[] newArray(int size) {
            return new b0_2[size];
        }
    };
    private String c;
    private String h;
    private String g;
    private float e;
    private float d;
    private List<LatLonPoint> f = new ArrayList();
    private String b;
    private String a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The sequence a, b, c, d, e, f, g, h is the wire layout the constructor depends on.
        // Because most values here share the type String, a misordered read would swap values
        // without any error.
        out.writeString(this.a);
        out.writeString(this.b);
        out.writeString(this.c);
        out.writeFloat(this.d);
        out.writeFloat(this.e);
        out.writeTypedList(this.f);
        out.writeString(this.g);
        out.writeString(this.h);
    }

    /**
     * The constructor is protected, so other code outside the package or subclasses builds
     * instances from a Parcel through CREATOR.
     */
    protected b0_2(Parcel in) {
        this.a = in.readString();
        this.b = in.readString();
        this.c = in.readString();
        this.d = in.readFloat();
        this.e = in.readFloat();
        this.f = in.createTypedArrayList(LatLonPoint.CREATOR);
        this.g = in.readString();
        this.h = in.readString();
    }
}
