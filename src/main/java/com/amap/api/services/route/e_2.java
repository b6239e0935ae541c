/*
 * Holds one d0_2, a list of c0_2 paths, two k_2 values, one f0_2 and one b1_2, and writes them to
 * an Android Parcel and reads them back in the order a, b, c, d, e, f. Each nested object writes
 * itself through its own writeToParcel.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class e_2 implements Parcelable {
    public static final Parcelable.Creator<e_2> CREATOR = new Parcelable.Creator<e_2>() {
        @Override
        public e_2 createFromParcel(Parcel in) {
            return new e_2(in);
        }

        @Override
        public e_2[] newArray(int size) {
            return null;
        }
    };
    private k_2 d;
    private d0_2 a;
    private f0_2 e;
    private List<c0_2> b = new ArrayList();
    private k_2 c;
    private b1_2 f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.a, flags);
        out.writeTypedList(this.b);
        // c and d are both k_2. The constructor assigns the first k_2 it reads to c and the second
        // to d, so their order here decides which field each one ends up in.
        out.writeParcelable(this.c, flags);
        out.writeParcelable(this.d, flags);
        out.writeParcelable(this.e, flags);
        out.writeParcelable(this.f, flags);
    }

    public e_2(Parcel in) {
        // Each readParcelable uses the loader of the expected class and then casts. The cast works
        // only if the object recorded at this position really is that type.
        this.a = (d0_2) in.readParcelable(d0_2.class.getClassLoader());
        this.b = in.createTypedArrayList(c0_2.CREATOR);
        this.c = (k_2) in.readParcelable(k_2.class.getClassLoader());
        this.d = (k_2) in.readParcelable(k_2.class.getClassLoader());
        this.e = (f0_2) in.readParcelable(f0_2.class.getClassLoader());
        this.f = (b1_2) in.readParcelable(b1_2.class.getClassLoader());
    }
}
