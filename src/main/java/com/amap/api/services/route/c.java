/*
 * Extends g0_2 with a float, a list of a_2 items and one h0_2 value, and writes them to an Android
 * Parcel and reads them back. The superclass part goes first, followed by the float, the list and
 * the single value.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class c extends g0_2 {
    public static final Parcelable.Creator<c> CREATOR = new Parcelable.Creator<c>() {
        @Override
        public c createFromParcel(Parcel in) {
            return new c(in);
        }

        @Override
        public c[] newArray(int size) {
            return new c[size];
        }
    };
    private float c;
    private List<a_2> d = new ArrayList();
    private h0_2 e;

    public c() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The float goes ahead of the list. The constructor reads c before it calls
        // createTypedArrayList.
        out.writeFloat(this.c);
        out.writeTypedList(this.d);
        out.writeParcelable(this.e, flags);
    }

    public c(Parcel in) {
        super(in);
        this.c = in.readFloat();
        this.d = in.createTypedArrayList(a_2.CREATOR);
        // The cast to h0_2 relies on the object written here being an h0_2. readParcelable
        // rebuilds whatever class name was recorded at write time.
        this.e = (h0_2) in.readParcelable(h0_2.class.getClassLoader());
    }
}
