/*
 * Front end for route searches. The constructor builds an AmapRouteSearch engine; callers then
 * register a RouteCallback and call search, and both calls pass straight to that engine.
 */
package app.route;

import android.content.Context;

import q1.AmapRouteSearch;
import u1.SearchException;
import y1.RouteSearchEngine;

public final class RouteSearcher {

    private RouteSearchEngine searcher;
    public RouteSearcher(Context context) throws SearchException {
        // The field is always null during construction, so this branch always runs.
        if (this.searcher == null) {
            try {
                searcher = new AmapRouteSearch(context);
            } catch (Exception e) {
                e.printStackTrace();
                // Only a SearchException is rethrown; any other failure is printed and leaves
                // searcher null, so setCallback and search then do nothing.
                if (e instanceof SearchException) {
                    throw (SearchException) e;
                }
            }
        }
    }

    /**
     *     注册回调
     */
    public final void setCallback(RouteCallback routeCallback) {
        if (this.searcher != null) {
            this.searcher.setCallback(routeCallback);
        }
    }

    /**
     * 航线查询回调
     */
    public interface RouteCallback {
        void onError(RouteHelper routeHelper,int i);//失败

        void onResult(RouteResponse routeResponse,int i);//成功
    }

    /**
     * 查询
     */
    public final void search(RouteQuery routeQuery) {
        if(this.searcher!=null){
            this.searcher.search(routeQuery);
        }
    }

}
