package app.location.report;

/**
 * 地点对象定义类
 */
public class GeoPoint {
    /** 纬度 */
    public double latitude = 0;
    /** 经度 */
    public double longitude = 0;
    /** 高程 */
    public double altitude = 0;
    /** 精度 */
    public float accuracy = 0;
    /** 当前位置速度 */
    public float speed = 0;
    public float bearing = 0;
    public long time = 0;

    /**
     * The string argument is ignored, and every field starts at 0.
     */
    public GeoPoint(String str) {}

    /**
     * 两个地点之间的距离
     *
     * @param param 另一个点
     * @return 距离，另一个点为空时返回0
     */
    public final double distanceTo(GeoPoint param) {
        // Arguments go longitude first, then latitude, for both points. A null point gives 0, the
        // same value as a zero distance.
        return param != null ? GeoMath.distance(longitude, latitude,param.longitude, param.latitude) : 0;
    }
}
