/*
 * Extends g0_2 with a list of y_2 items and one x0_2 value, and moves both through an Android
 * Parcel after the superclass part. writeToParcel and the Parcel constructor must use the same
 * order: superclass fields, then the list, then the single value.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class a0_2 extends g0_2 {
    public static final Parcelable.Creator<a0_2> CREATOR = new Parcelable.Creator<a0_2>() {
        @Override
        public a0_2 createFromParcel(Parcel in) {
            return new a0_2(in);
        }

        @Override
        public a0_2[] newArray(int size) {
            return new a0_2[size];
        }
    };
    private List<y_2> c = new ArrayList();
    private x0_2 d;

    public a0_2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The superclass writes first because the Parcel constructor calls super(in) before
        // reading anything of its own.
        super.writeToParcel(out, flags);
        out.writeTypedList(this.c);
        out.writeParcelable(this.d, flags);
    }

    public a0_2(Parcel in) {
        super(in);
        this.c = in.createTypedArrayList(y_2.CREATOR);
        this.d = (x0_2) in.readParcelable(o0_2.class.getClassLoader());
    }
}
