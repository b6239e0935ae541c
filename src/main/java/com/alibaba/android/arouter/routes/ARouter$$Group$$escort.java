/*
 * Registers the escort group's four routes, three activities and one fragment, into the caller's
 * map keyed by their mixed-case paths, with lowercased paths stored inside each RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.mdescort.mvvm.ui.activity.EscortHijackActivity;
import com.sx.mdescort.mvvm.ui.activity.EscortHijackMainActivity;
import com.sx.mdescort.mvvm.ui.activity.EscortMainActivity;
import com.sx.mdescort.mvvm.ui.fragment.EscortLoginFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$escort implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // escortHijack declares an id parameter and escortMain an index parameter, each with its own
    // type code; the other two routes pass null.
    atlas.put("/escort/escortHijack", RouteMeta.build(RouteType.ACTIVITY, EscortHijackActivity.class, "/escort/escorthijack", "escort", new HashMap<String, Integer>() {{put("id", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/escort/escortHijackMain", RouteMeta.build(RouteType.ACTIVITY, EscortHijackMainActivity.class, "/escort/escorthijackmain", "escort", null, -1, Integer.MIN_VALUE));
    atlas.put("/escort/escortMain", RouteMeta.build(RouteType.ACTIVITY, EscortMainActivity.class, "/escort/escortmain", "escort", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // The tab route is the group's only FRAGMENT entry.
    atlas.put("/escort/tab", RouteMeta.build(RouteType.FRAGMENT, EscortLoginFragment.class, "/escort/tab", "escort", null, -1, Integer.MIN_VALUE));
  }
}
