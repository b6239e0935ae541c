/*
 * Registers a single activity route in the login group, keyed by its mixed-case path with the
 * lowercased form stored in the RouteMeta and no parameter table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.user.ui.activity.OneKeyLoginActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/OneKeyLoginActivity", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginActivity.class, "/login/onekeyloginactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
