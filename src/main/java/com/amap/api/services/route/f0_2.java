/*
 * Extends v_2 with three strings, a float, two x_2 values and lists of x_2, v_2 and w_2 items, and
 * moves them through an Android Parcel. The superclass part goes first, then c, d, e, f, g, h, k,
 * m, n.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class f0_2 extends v_2 {
    public static final Parcelable.Creator<f0_2> CREATOR = new Parcelable.Creator<f0_2>() {
        @Override
        public f0_2 createFromParcel(Parcel in) {
            return new f0_2(in);
        }

        @Override
        public f0_2[] newArray(int size) {
            return new f0_2[size];
        }
    };
    private String f;
    private float e;
    private String d;
    private x_2 h;
    private String c;
    private x_2 g;
    private List<x_2> k = new ArrayList();
    private List<v_2> m = new ArrayList();
    private List<w_2> n = new ArrayList();

    public f0_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass part is written first to match the protected constructor's super(in)
        // call, since it must be consumed before any of this class's fields.
        super.writeToParcel(out, flags);
        out.writeString(this.c);
        out.writeString(this.d);
        out.writeFloat(this.e);
        out.writeString(this.f);
        // g and h are both x_2. Their write order decides which field each one is restored into.
        out.writeParcelable(this.g, flags);
        out.writeParcelable(this.h, flags);
        // The lists are written last, in the order k, m, n. Each typed list is rebuilt with the
        // CREATOR of its own element type.
        out.writeTypedList(this.k);
        out.writeTypedList(this.m);
        out.writeTypedList(this.n);
    }

    /**
     * Protected, so instances are rebuilt from a Parcel through CREATOR. Each read mirrors one
     * write in writeToParcel, in the same position.
     */
    protected f0_2(Parcel in) {
        super(in);
        this.c = in.readString();
        this.d = in.readString();
        this.e = in.readFloat();
        this.f = in.readString();
        this.g = (x_2) in.readParcelable(x_2.class.getClassLoader());
        this.h = (x_2) in.readParcelable(x_2.class.getClassLoader());
        this.k = in.createTypedArrayList(x_2.CREATOR);
        this.m = in.createTypedArrayList(v_2.CREATOR);
        this.n = in.createTypedArrayList(w_2.CREATOR);
    }
}
