/*
 * One segment of a route, sent in an Android Parcel: action, road name, instruction text, location
 * and distance. The fields are set through setters and read back from a Parcel in the order they
 * were written.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

/**
 * 路线分段
 */
public class RouteSegment implements Parcelable {
    private String action;
    private String roadName;
    private String instruction;
    private LatLonPoint location;
    /**
     * A boxed Float, so distance may be null when no value was set.
     */
    private Float distance;

    public RouteSegment() {
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.roadName);
        dest.writeString(this.instruction);
        // writeParcelable stores the class name with the data, which readParcelable needs to
        // rebuild the point.
        dest.writeParcelable(this.location, flags);
        // writeValue records a type tag, so a null distance is written and read back as null
        // rather than zero.
        dest.writeValue(this.distance);
    }

    /**
     * Reads action, roadName, instruction, location and distance, the same order writeToParcel
     * uses; reordering one side shifts every later field.
     */
    public RouteSegment(Parcel in) {
        this.action = in.readString();
        this.roadName = in.readString();
        this.instruction = in.readString();
        this.location = in.readParcelable(LatLonPoint.class.getClassLoader());
        this.distance = (Float) in.readValue(Float.class.getClassLoader());
    }

    public static final Creator<RouteSegment> CREATOR = new Creator<RouteSegment>() {
        @Override
        public RouteSegment createFromParcel(Parcel source) {
            return new RouteSegment(source);
        }

        @Override
        public RouteSegment[] newArray(int size) {
            return new RouteSegment[size];
        }
    };
}
