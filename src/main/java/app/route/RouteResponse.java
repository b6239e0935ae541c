package app.route;

public class RouteResponse {
    private RouteResult result;

    public RouteResponse(RouteQuery query, RouteResult result) {
        this.result = result;
    }

    public RouteResult getResult() {
        return this.result;
    }
}
