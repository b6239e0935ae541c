/*
 * Wraps the result handed to RouteCallback.onResult. The query argument is not kept, and
 * regeocodeAddress is never set here, so it stays null.
 */
package app.route;

public class RouteResponse {
    private RouteResult result;
    /** The address a reverse-geocoding answer carries; none for a route search. */
    private u1.RegeocodeAddress regeocodeAddress;

    public RouteResponse(RouteQuery query, RouteResult result) {
        this.result = result;
    }

    public u1.RegeocodeAddress getRegeocodeAddress() {
        return this.regeocodeAddress;
    }

    public RouteResult getResult() {
        return this.result;
    }
}
