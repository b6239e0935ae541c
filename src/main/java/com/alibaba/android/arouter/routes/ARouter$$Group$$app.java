/*
 * Registers the six routes of the app group into a map the caller supplies. Each entry is keyed by
 * its route path and holds a RouteMeta naming the target class, its kind, a lowercased path, the
 * group name and, for some routes, a table from parameter name to type code. loadInto only adds
 * entries; the caller owns the map and decides when to call it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.legendmall.ui.AssistanceDialogActivity;
import com.sx.legendmall.ui.BirthdayDialogActivity;
import com.sx.legendmall.ui.ChangeLoginDialogActivity;
import com.sx.legendmall.ui.MainActivity;
import com.sx.legendmall.ui.SecKillNewUserDialogActivity;
import com.sx.legendmall.ui.SplashActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their mixed case while the path stored in the RouteMeta is lowercased, so
    // "/app/AssistanceDialogActivity" maps to a meta whose path is
    // "/app/assistancedialogactivity".
    atlas.put("/app/AssistanceDialogActivity", RouteMeta.build(RouteType.ACTIVITY, AssistanceDialogActivity.class, "/app/assistancedialogactivity", "app", new HashMap<String, Integer>() {{put("isGeneral", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChangeLoginDialogActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeLoginDialogActivity.class, "/app/changelogindialogactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/appSplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/appsplashactivity", "app", new HashMap<String, Integer>() {{put("code", 8); put("data", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/birthdayDialogActivity", RouteMeta.build(RouteType.ACTIVITY, BirthdayDialogActivity.class, "/app/birthdaydialogactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("routerDialogType", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/secKillNewUserDialog", RouteMeta.build(RouteType.ACTIVITY, SecKillNewUserDialogActivity.class, "/app/seckillnewuserdialog", "app", null, -1, Integer.MIN_VALUE));
  }
}
