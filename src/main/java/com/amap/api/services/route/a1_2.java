/*
 * Holds an int, a string and a list of LatLonPoint values, and writes them to an Android Parcel
 * and reads them back in that order.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import u1.LatLonPoint;

public class a1_2 implements Parcelable {
    public static final Parcelable.Creator<a1_2> CREATOR = new Parcelable.Creator<a1_2>() {
        @Override
        public a1_2 createFromParcel(Parcel in) {
            return new a1_2(in);
        }

        @Override
        public a1_2[] newArray(int size) {
            return null;
        }
    };
    private List<LatLonPoint> c = new ArrayList();
    private int a;
    private String b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.a);
        out.writeString(this.b);
        out.writeTypedList(this.c);
    }

    /**
     * Reads in the exact order writeToParcel wrote. A Parcel keeps no field names, so any other
     * order would misread every later value.
     */
    public a1_2(Parcel in) {
        this.a = in.readInt();
        this.b = in.readString();
        this.c = in.createTypedArrayList(LatLonPoint.CREATOR);
    }
}
