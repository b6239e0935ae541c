// Stand-in for the AMap search SDK's online search (the SDK and its map service are not served):
// a search cannot be answered here, so each one ends in the callback's onError with NO_SERVICE.
package q1;

import android.content.Context;

import app.route.RouteHelper;
import app.route.RouteQuery;
import app.route.RouteSearcher;
import y1.RouteSearchEngine;

public class AmapRouteSearch implements RouteSearchEngine {
    public static final int NO_SERVICE = 1;

    private RouteSearcher.RouteCallback callback;

    public AmapRouteSearch(Context context) {
    }

    @Override
    public void setCallback(RouteSearcher.RouteCallback callback) {
        this.callback = callback;
    }

    @Override
    public void search(RouteQuery query) {
        if (callback != null) {
            // Runs inside search, before it returns, whereas the SDK's online search answers
            // later.
            callback.onError(new RouteHelper(), NO_SERVICE);
        }
    }
}
