/*
 * Holds two ints, two floats and a list of a1_2 items, and writes them to an Android Parcel and
 * reads them back in the order a, b, c, d, e.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class e1_2 implements Parcelable {
    public static final Parcelable.Creator<e1_2> CREATOR = new Parcelable.Creator<e1_2>() {
        @Override
        public e1_2 createFromParcel(Parcel in) {
            return new e1_2(in);
        }

        @Override
        public e1_2[] newArray(int size) {
            return null;
        }
    };
    /**
     * a through d have package access, so other classes in this package can set them directly.
     * Whatever values they hold at write time are what gets parcelled.
     */
    int a;
    float b;
    float c;
    int d;
    private List<a1_2> e = new ArrayList();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The int, float, float, int pattern has to match the constructor's reads exactly.
        // Swapping b and c, for example, would not fail but would exchange their values.
        out.writeInt(this.a);
        out.writeFloat(this.b);
        out.writeFloat(this.c);
        out.writeInt(this.d);
        out.writeTypedList(this.e);
    }

    public e1_2(Parcel in) {
        this.a = in.readInt();
        this.b = in.readFloat();
        this.c = in.readFloat();
        this.d = in.readInt();
        this.e = in.createTypedArrayList(a1_2.CREATOR);
    }
}
