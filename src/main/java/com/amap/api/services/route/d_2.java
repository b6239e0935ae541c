/*
 * Extends g0_2 with two floats, a list of b_2 items and one r0_2 value, and moves them through an
 * Android Parcel. After the superclass part the order is c, the list, the single value and then f.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class d_2 extends g0_2 {
    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(Parcel in) {
            return new d_2(in);
        }

        @Override
        public d_2[] newArray(int size) {
            return new d_2[size];
        }
    };
    private float f;
    private float c;
    private List<b_2> d = new ArrayList();
    private r0_2 e;

    public d_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // c is written first and f last, with the list and the r0_2 value between them. Since both
        // are floats, reading them in the wrong order would swap them with no error.
        out.writeFloat(this.c);
        out.writeTypedList(this.d);
        out.writeParcelable(this.e, flags);
        out.writeFloat(this.f);
    }

    public d_2(Parcel in) {
        super(in);
        this.c = in.readFloat();
        this.d = in.createTypedArrayList(b_2.CREATOR);
        this.e = (r0_2) in.readParcelable(r0_2.class.getClassLoader());
        this.f = in.readFloat();
    }
}
