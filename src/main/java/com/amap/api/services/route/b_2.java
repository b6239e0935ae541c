/*
 * Extends u_2 with three floats, one boolean flag and a list of f_2 items, and moves them through
 * an Android Parcel. Both directions handle the superclass part first, then d, e, f, g and the
 * list, in that order.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends u_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in);
        }

        @Override
        public b_2[] newArray(int size) {
            return null;
        }
    };
    private float d;
    private float f;
    private List<f_2> h = new ArrayList();
    private boolean e;
    private float g;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(this.d);
        // Writes the flag as a one-element array, which matches the length-1 array the constructor
        // reads into.
        out.writeBooleanArray(new boolean[]{this.e});
        out.writeFloat(this.f);
        out.writeFloat(this.g);
        out.writeTypedList(this.h);
    }

    public b_2(Parcel in) {
        super(in);
        // d, f and g are all floats. A reordered read here would put values in the wrong fields
        // without raising any error.
        this.d = in.readFloat();
        // the flag is stored as a one-element boolean array
        boolean[] values = new boolean[1];
        in.readBooleanArray(values);
        this.e = values[0];
        this.f = in.readFloat();
        this.g = in.readFloat();
        this.h = in.createTypedArrayList(f_2.CREATOR);
    }
}
