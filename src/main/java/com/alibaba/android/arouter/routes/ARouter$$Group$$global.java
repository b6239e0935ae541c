/*
 * Registers one route, a PROVIDER entry for the global service implementation under
 * "/global/service" in group "global", with no parameter table, -1 priority and Integer.MIN_VALUE
 * extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.bridge.service.impl.GlobalServiceImpl;

import java.util.Map;

public class ARouter$$Group$$global implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/global/service", RouteMeta.build(RouteType.PROVIDER, GlobalServiceImpl.class, "/global/service", "global", null, -1, Integer.MIN_VALUE));
  }
}
