/*
 * Adds the lottery group's four activity routes to the caller's map, each under its mixed-case
 * path key with a RouteMeta holding the class, the lowercased path and group "lottery".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.mdlottery.mvvm.ui.activity.ExtractBoxActivity;
import com.sx.mdlottery.mvvm.ui.activity.ExtractByCoinActivity;
import com.sx.mdlottery.mvvm.ui.activity.ExtractByCoinWinnersActivity;
import com.sx.mdlottery.mvvm.ui.activity.WinningDialogActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$lottery implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/lottery/extractBox", RouteMeta.build(RouteType.ACTIVITY, ExtractBoxActivity.class, "/lottery/extractbox", "lottery", null, -1, Integer.MIN_VALUE));
    atlas.put("/lottery/extractByCoin", RouteMeta.build(RouteType.ACTIVITY, ExtractByCoinActivity.class, "/lottery/extractbycoin", "lottery", null, -1, Integer.MIN_VALUE));
    // extractByCoinWinners is the only lottery route with a parameter table, a single users entry;
    // the others pass null, so they declare no parameters.
    atlas.put("/lottery/extractByCoinWinners", RouteMeta.build(RouteType.ACTIVITY, ExtractByCoinWinnersActivity.class, "/lottery/extractbycoinwinners", "lottery", new HashMap<String, Integer>() {{put("users", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/lottery/winningDialog", RouteMeta.build(RouteType.ACTIVITY, WinningDialogActivity.class, "/lottery/winningdialog", "lottery", null, -1, Integer.MIN_VALUE));
  }
}
