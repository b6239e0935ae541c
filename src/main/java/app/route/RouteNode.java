/*
 * A route point that can be sent in an Android Parcel, pairing a LatLonPoint location with a name.
 * It is filled through setters, and the Parcel constructor reads the fields in the same order that
 * writeToParcel writes them.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

/**
 * 路线节点
 */
public class RouteNode implements Parcelable {
    private LatLonPoint location;
    private String name;

    public RouteNode() {
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.name);
    }

    /**
     * Reads location first and then name, matching writeToParcel; swapping either side would
     * misread the stream.
     */
    public RouteNode(Parcel in) {
        this.location = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<RouteNode> CREATOR = new Creator<RouteNode>() {
        @Override
        public RouteNode createFromParcel(Parcel source) {
            return new RouteNode(source);
        }

        @Override
        public RouteNode[] newArray(int size) {
            return new RouteNode[size];
        }
    };
}
