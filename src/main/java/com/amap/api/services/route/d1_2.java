/*
 * Holds a long and a list of e1_2 items, and writes them to an Android Parcel and reads them back,
 * long first.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class d1_2 implements Parcelable {
    public static final Parcelable.Creator<d1_2> CREATOR = new Parcelable.Creator<d1_2>() {
        @Override
        public d1_2 createFromParcel(Parcel in) {
            return new d1_2(in);
        }

        @Override
        public d1_2[] newArray(int size) {
            return null;
        }
    };
    private List<e1_2> b = new ArrayList();
    private long a;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The long takes up its own fixed slot ahead of the list, and the constructor reads it
        // with readLong in that same position.
        out.writeLong(this.a);
        out.writeTypedList(this.b);
    }

    public d1_2(Parcel in) {
        this.a = in.readLong();
        this.b = in.createTypedArrayList(e1_2.CREATOR);
    }
}
