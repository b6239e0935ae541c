// Stand-in for the AMap search SDK's search engine interface (the SDK is not served).
package y1;

import app.route.RouteQuery;
import app.route.RouteSearcher;

public interface RouteSearchEngine {
    void setCallback(RouteSearcher.RouteCallback callback);

    void search(RouteQuery query);
}
