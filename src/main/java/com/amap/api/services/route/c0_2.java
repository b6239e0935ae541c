/*
 * Extends BaseBusPath with two TransitStop values, a list of LatLonPoint values, an int, a list of
 * stops and a float, and moves them through an Android Parcel. equals and hashCode build on the
 * superclass and look only at the two single stops, t and s. The Parcel layout puts s before t,
 * even though equals checks t first.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import u1.LatLonPoint;
import transit.BaseBusPath;
import transit.TransitStop;

public class c0_2 extends BaseBusPath {
    public static final Parcelable.Creator<c0_2> CREATOR = new Parcelable.Creator<c0_2>() {
        @Override
        public c0_2 createFromParcel(Parcel in) {
            return new c0_2(in);
        }

        @Override
        public c0_2[] newArray(int size) {
            return null;
        }
    };
    private TransitStop t;
    private float x;
    private TransitStop s;
    private List<LatLonPoint> u = new ArrayList();
    private int v;
    private List<TransitStop> w = new ArrayList<>();

    public c0_2() {
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing an object with itself returns true before super.equals or getClass is ever
        // called.
        if (this == obj) {
            return true;
        }
        // The exact class check means an instance of a subclass never equals a c0_2, even when
        // every field matches.
        if (!super.equals(obj) || c0_2.class != obj.getClass()) {
            return false;
        }
        c0_2 other = (c0_2) obj;
        // Only t and s are compared here. Two objects that differ only in u, v, w or x still count
        // as equal. Two null stops count as a match.
        TransitStop destinationStop = this.t;
        if (destinationStop == null) {
            if (other.t != null) {
                return false;
            }
        } else if (!destinationStop.equals(other.t)) {
            return false;
        }
        TransitStop originStop = this.s;
        if (originStop == null) {
            if (other.s != null) {
                return false;
            }
        } else if (!originStop.equals(other.s)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier scheme, with null stops adding 0. For example, if
        // super.hashCode() is 1, t is null and s hashes to 5: (1*31 + 0) * 31 = 961, and 961 + 5 =
        // 966. Like equals, it leaves out u, v, w and x.
        int result = super.hashCode() * 31;
        int result2 = 0;
        int result3 = (result + (this.t == null ? 0 : this.t.hashCode())) * 31;
        TransitStop originStop = this.s;
        if (originStop != null) {
            result2 = originStop.hashCode();
        }
        return result3 + result2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // s goes before t. The constructor reads them in this same order, and because both are
        // TransitStop, a mismatch would quietly swap them.
        out.writeParcelable(this.s, flags);
        out.writeParcelable(this.t, flags);
        out.writeTypedList(this.u);
        out.writeInt(this.v);
        out.writeTypedList(this.w);
        out.writeFloat(this.x);
    }

    /**
     * Reads the superclass part first, then s, t, the point list, v, the stop list and x, exactly
     * mirroring writeToParcel.
     */
    public c0_2(Parcel in) {
        super(in);
        this.s = (TransitStop) in.readParcelable(TransitStop.class.getClassLoader());
        this.t = (TransitStop) in.readParcelable(TransitStop.class.getClassLoader());
        this.u = in.createTypedArrayList(LatLonPoint.CREATOR);
        this.v = in.readInt();
        this.w = in.createTypedArrayList(TransitStop.CREATOR);
        this.x = in.readFloat();
    }
}
