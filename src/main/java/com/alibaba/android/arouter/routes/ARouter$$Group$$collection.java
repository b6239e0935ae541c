/*
 * Fills a route map with the collection group: five screens registered as activities and one
 * fragment. Each goes under its path key with a RouteMeta carrying the class, lowercased path,
 * group name and optional parameter-type table. Entries are added with put, so calling loadInto
 * again on the same map replaces each entry with a freshly built meta rather than adding
 * duplicates.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.ixnodex.mvvm.ui.activity.CollectionMainActivity;
import com.sx.ixnodex.mvvm.ui.activity.CollectionProductActivity;
import com.sx.ixnodex.mvvm.ui.activity.CollectionProductListActivity;
import com.sx.ixnodex.mvvm.ui.activity.HonorActivity;
import com.sx.ixnodex.mvvm.ui.activity.HonorEquityDetailActivity;
import com.sx.ixnodex.mvvm.ui.fragment.CollectionLoginFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$collection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/collection/honor", RouteMeta.build(RouteType.ACTIVITY, HonorActivity.class, "/collection/honor", "collection", null, -1, Integer.MIN_VALUE));
    // Only this route declares parameters here, two names with different type codes; routes
    // passing null declare none.
    atlas.put("/collection/honorEquityDetail", RouteMeta.build(RouteType.ACTIVITY, HonorEquityDetailActivity.class, "/collection/honorequitydetail", "collection", new HashMap<String, Integer>() {{put("data", 9); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/collection/main", RouteMeta.build(RouteType.ACTIVITY, CollectionMainActivity.class, "/collection/main", "collection", null, -1, Integer.MIN_VALUE));
    atlas.put("/collection/productList", RouteMeta.build(RouteType.ACTIVITY, CollectionProductListActivity.class, "/collection/productlist", "collection", null, -1, Integer.MIN_VALUE));
    atlas.put("/collection/productShowCase", RouteMeta.build(RouteType.ACTIVITY, CollectionProductActivity.class, "/collection/productshowcase", "collection", null, -1, Integer.MIN_VALUE));
    // Registered as FRAGMENT rather than ACTIVITY, so the meta describes a fragment class under
    // the tab path.
    atlas.put("/collection/tab", RouteMeta.build(RouteType.FRAGMENT, CollectionLoginFragment.class, "/collection/tab", "collection", null, -1, Integer.MIN_VALUE));
  }
}
