/*
 * Holds two LatLonPoint values, three floats, two strings and a list of LatLonPoint values, and
 * writes them to an Android Parcel and reads them back. The order is a, b, c, d, e, f, g, h, which
 * differs from the order the fields are declared in.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import u1.LatLonPoint;

public class c1_2 implements Parcelable {
    public static final Parcelable.Creator<c1_2> CREATOR = new Parcelable.Creator<c1_2>() {
        @Override
        public c1_2 createFromParcel(Parcel in) {
            return new c1_2(in);
        }

        @Override
        public c1_2[] newArray(int size) {
            return new c1_2[size];
        }
    };
    private float g;
    private LatLonPoint b;
    private float d;
    private float c;
    private String e;
    private LatLonPoint a;
    private String f;
    private List<LatLonPoint> h = new ArrayList();

    public c1_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The two points are written with writeParcelable, so each one carries its class name. The
        // float g comes only after both strings.
        out.writeParcelable(this.a, flags);
        out.writeParcelable(this.b, flags);
        out.writeFloat(this.c);
        out.writeFloat(this.d);
        out.writeString(this.e);
        out.writeString(this.f);
        // g goes after the strings and before the list. The constructor reads it in the same
        // position; reading it earlier would take bytes that belong to a string.
        out.writeFloat(this.g);
        out.writeTypedList(this.h);
    }

    /**
     * Protected constructor; a and b may come back null if null was written, while h is rebuilt
     * through LatLonPoint.CREATOR.
     */
    protected c1_2(Parcel in) {
        this.a = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
        this.b = (LatLonPoint) in.readParcelable(LatLonPoint.class.getClassLoader());
        // c, d and g are all floats. Misplacing one of these reads would shuffle the values
        // between them without any exception.
        this.c = in.readFloat();
        this.d = in.readFloat();
        this.e = in.readString();
        this.f = in.readString();
        this.g = in.readFloat();
        this.h = in.createTypedArrayList(LatLonPoint.CREATOR);
    }
}
