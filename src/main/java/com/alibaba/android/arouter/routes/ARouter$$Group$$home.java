/*
 * Adds the home group's five routes to the caller's map: three activities, one fragment under the
 * tab path and one service provider, none declaring parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.legendmall.home.mvvm.ui.activity.SignActivity;
import com.sx.legendmall.home.mvvm.ui.activity.TaskCenterActivity;
import com.sx.legendmall.home.mvvm.ui.activity.WinningRecordActivity;
import com.sx.legendmall.home.mvvm.ui.fragment.HomeFragment;
import com.sx.legendmall.home.serviceimpl.HomeServiceImpl;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/prize", RouteMeta.build(RouteType.ACTIVITY, WinningRecordActivity.class, "/home/prize", "home", null, -1, Integer.MIN_VALUE));
    // This key ends with a slash, and the stored path does too; because the map is keyed by the
    // exact string, a map lookup for "/home/service" without the slash would not find this entry.
    atlas.put("/home/service/", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home/service/", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/sign", RouteMeta.build(RouteType.ACTIVITY, SignActivity.class, "/home/sign", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/tab", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/tab", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/taskCenter", RouteMeta.build(RouteType.ACTIVITY, TaskCenterActivity.class, "/home/taskcenter", "home", null, -1, Integer.MIN_VALUE));
  }
}
