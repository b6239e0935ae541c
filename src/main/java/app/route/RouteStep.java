/*
 * A navigation step, sent in an Android Parcel, holding an action, road name, distance,
 * instruction and location, all filled through setters.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import u1.LatLonPoint;

public final class RouteStep implements Parcelable {
    /**
     * 操作指示
     */
    private String action;
    private String roadName;
    /**
     * A primitive float, so an unset distance is 0 and the value is never null.
     */
    private float distance;
    /**
     * 引导说明
     */
    private String instruction;
    private LatLonPoint location;

    public final void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public final void setDistance(float distance) {
        this.distance = distance;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    public final void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public final void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.roadName);
        // writeFloat writes the raw float with no type tag, so the reader must call readFloat at
        // this exact position.
        dest.writeFloat(this.distance);
        dest.writeString(this.instruction);
        // Unlike in RouteSegment, location goes through writeValue here, which tags its type and
        // lets a null location come back as null.
        dest.writeValue(this.location);
    }

    public RouteStep(){

    }
    /**
     * Private: instances are rebuilt from a Parcel only through CREATOR, reading fields in the
     * order writeToParcel wrote them.
     */
    private RouteStep(Parcel in) {
        this.action = in.readString();
        this.roadName = in.readString();
        this.distance = in.readFloat();
        this.instruction = in.readString();
        this.location = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Creator<RouteStep> CREATOR = new Creator<RouteStep>(){

        @Override
        public RouteStep createFromParcel(Parcel source) {
            return new RouteStep(source);
        }

        @Override
        public RouteStep[] newArray(int size) {
            return null;
        }
    };
}
