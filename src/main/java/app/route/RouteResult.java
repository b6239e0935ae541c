/*
 * A route plan that can be sent in an Android Parcel. It holds text fields such as origin,
 * destination, mode, duration, tips and summary; toll info; lists of steps, via points, tolls,
 * nodes and segments; and polyline, route type, traffic info, raw data and extra text. It is
 * filled through setters, most of which have no matching getter. writeToParcel and the private
 * Parcel constructor must walk the fields in the same order, because Parcel values carry no names.
 */
package app.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import b2.RouteLine;
import b2.ViaPoint;
import u1.RouteToll;

/**
 * 路线规划
 */
public final class RouteResult implements Parcelable {

    /**
     * 基本数据
     */
    private String name;
    /**
     * These are plain strings with no parsing; origin and destination are text here, not
     * coordinates.
     */
    private String origin;
    private String destination;
    private String mode;
    private String duration;
    private String tips;
    private String summary;

    public final void setTollInfo(TollInfo tollInfo) {
        this.tollInfo = tollInfo;
    }

    public final void setTrafficInfo(String trafficInfo) {
        this.trafficInfo = trafficInfo;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getPolyline() {
        return this.polyline;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final String getTrafficInfo() {
        return this.trafficInfo;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setRouteType(String routeType) {
        this.routeType = routeType;
    }

    public final void setSegments(List<RouteSegment> segmentList) {
        this.segments = segmentList;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setNodes(List<RouteNode> nodeList) {
        this.nodes = nodeList;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public final void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public final void setExtra(String extra) {
        this.extra = extra;
    }

    public final void setViaPoints(List<ViaPoint> viaPointList) {
        this.viaPoints = viaPointList;
    }

    /**
     * 列表数据
     */
    private TollInfo tollInfo;
    /**
     * The lists start empty rather than null, but each setter stores the reference it is given,
     * including null, as is.
     */
    private List<RouteStep> steps = new ArrayList();
    private List<ViaPoint> viaPoints = new ArrayList();
    private List<RouteToll> tolls = new ArrayList();

    /**
     * 扩展
     */
    private String trafficInfo;
    private String rawData;
    private String extra;
    private String polyline;
    private String routeType;
    private List<RouteNode> nodes = new ArrayList();
    private List<RouteSegment> segments = new ArrayList();


    /**
     * Leaves every string null and every list empty until the setters run.
     */
    public RouteResult() {

    }

    public final void setMode(String mode) {
        this.mode = mode;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.mode);
        dest.writeString(this.duration);
        dest.writeString(this.tips);
        dest.writeString(this.summary);
        // writeValue tags the value with its type, so a null tollInfo comes back as null.
        dest.writeValue(this.tollInfo);
        // writeList also accepts a null list, and readArrayList then returns null, so a null list
        // stays null after reading.
        dest.writeList(this.steps);
        dest.writeList(this.viaPoints);
        dest.writeList(this.tolls);
        // polyline and routeType are written here, between the lists, not with the other strings;
        // the reader mirrors this placement.
        dest.writeString(this.polyline);
        dest.writeString(this.routeType);
        dest.writeList(this.nodes);
        dest.writeList(this.segments);
        // trafficInfo, rawData and extra close the stream, and their order must match the last
        // three reads.
        dest.writeString(this.trafficInfo);
        dest.writeString(this.rawData);
        dest.writeString(this.extra);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setTolls(List<RouteToll> routeTollList) {
        this.tolls = routeTollList;
    }

    /**
     * @param origin the origin to set 出发点
     */
    public final void setOrigin(String origin) {
        this.origin = origin;
    }

    public final void setSteps(List<RouteStep> routeStepList) {
        this.steps = routeStepList;
    }

    /**
     * Reads in exactly the order writeToParcel writes: seven strings, the toll value, three lists,
     * two strings, two lists and three strings. A new field must be added at the same position on
     * both sides.
     */
    private RouteResult(Parcel in) {
        this.name = in.readString();
        this.origin = in.readString();
        this.destination = in.readString();
        this.mode = in.readString();
        this.duration = in.readString();
        this.tips = in.readString();
        this.summary = in.readString();
        this.tollInfo = (TollInfo) in.readValue(TollInfo.class.getClassLoader());
        this.steps = in.readArrayList(RouteLine.class.getClassLoader());
        this.viaPoints = in.readArrayList(ViaPoint.class.getClassLoader());
        this.tolls = in.readArrayList(RouteToll.class.getClassLoader());
        this.polyline = in.readString();
        this.routeType = in.readString();
        // readArrayList builds ArrayList instances, so after reading, every non-null list is an
        // ArrayList whatever list type was set.
        this.nodes = in.readArrayList(RouteNode.class.getClassLoader());
        this.segments = in.readArrayList(RouteSegment.class.getClassLoader());
        this.trafficInfo = in.readString();
        this.rawData = in.readString();
        this.extra = in.readString();
    }

    public static final Creator<RouteResult> CREATOR = new Creator<RouteResult>() {
        @Override
        public RouteResult createFromParcel(Parcel source) {
            return new RouteResult(source);
        }

        @Override
        public RouteResult[] newArray(int size) {
            return null;
        }
    };
}
