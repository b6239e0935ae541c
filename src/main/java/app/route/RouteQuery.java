/*
 * Holds the parameters of one route search: origin, search radius and location provider, plus
 * fixed defaults for sort order, cost type and extra text. Only the constructor and setProvider
 * change state. setProvider ignores unknown names, so the provider stays autonavi unless gps is
 * passed. equals and hashCode let two queries with the same values be treated as one.
 */
package app.route;

import u1.LatLonPoint;

/**
 *航线查询
 */
public class RouteQuery {
    private float searchRadius = 1000f;// 查询范围
    private LatLonPoint origin;
    private String provider = "autonavi";// 定位提供者，默认为高德定位。如果要使用手机GPS定位需要设置参数为 ：android.location.LocationManager.GPS_PROVIDER
    private String extra = "";
    private String sortBy = "distance";// 排序方式
    private String costType = "base";// 费用类型

    /**
     * An unsupported provider, such as null or network, leaves the default autonavi in place.
     */
    public RouteQuery(LatLonPoint origin, float searchRadius, String provider) {
        this.origin = origin;
        this.searchRadius = searchRadius;
        this.setProvider(provider);
    }

    public String getCostType() {
        return costType;
    }

    public String getProvider() {
        return provider;
    }

    public String getSortBy() {
        return sortBy;
    }


    public String getExtra() {
        return extra;
    }

    public LatLonPoint getOrigin() {
        return origin;
    }

    public float getSearchRadius() {
        return this.searchRadius;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (RouteQuery.class != obj.getClass()) {
            return false;
        }
        RouteQuery other = (RouteQuery) obj;
        if (this.provider == null) {
            if (other.provider != null) {
                return false;
            }
        } else if (!this.provider.equals(other.provider)) {
            return false;
        }
        if (this.origin == null) {
            if (other.origin != null) {
                return false;
            }
        } else if (!this.origin.equals(other.origin)) {
            return false;
        }
        // Comparing raw bits makes radii of 0.0f and -0.0f unequal and two NaN radii equal, which
        // keeps equals consistent with hashCode.
        if (Float.floatToIntBits(this.searchRadius) != Float
                .floatToIntBits(other.searchRadius)) {
            return false;
        }

        // sortBy has no setter and starts as distance, so it is never null here.
        if (!this.sortBy.equals(other.sortBy)) {
            return false;
        }
        if (this.costType == null) {
            if (other.costType != null) {
                return false;
            }
        } else if (!this.costType.equals(other.costType)) {
            return false;
        }
        return true;
    }

    public void setProvider(String provider) {
        if (provider != null) {
            if (provider.equals("autonavi") || provider.equals("gps")) {
                this.provider = provider;
            }
        }
    }

    /**
     * Mixes in only provider, origin and radius, so queries that differ just in sortBy or costType
     * share a hash, and equals still tells them apart.
     */
    @Override
    public int hashCode() {
        final int parm2 = 31;
        int result = 1;
        result = parm2 * result
                + ((this.provider == null) ? 0 : this.provider.hashCode());
        result = parm2
                * result
                + ((this.origin == null) ? 0 : this.origin
                .hashCode());
        result = parm2
                * result
                + Float.floatToIntBits(searchRadius);
        return result;
    }
}
