/*
 * Maps four group names to the classes that hold their routes. ARouter loads a group's class only
 * when a path in that group is first navigated.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The bridge module's groups, in the form ARouter's compiler writes it. */
public class ARouter$$Root$$bridge implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("global", ARouter$$Group$$global.class);
    // AccountHelper's "/loginService/service" route falls in this group, named by its first path
    // segment.
    routes.put("loginService", ARouter$$Group$$loginService.class);
    // AccountHelper's "/settingService/service" route falls in this group.
    routes.put("settingService", ARouter$$Group$$settingService.class);
    routes.put("web", ARouter$$Group$$web.class);
  }
}
