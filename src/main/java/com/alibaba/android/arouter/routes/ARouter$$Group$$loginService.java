/*
 * Registers one PROVIDER route for the login service implementation; the key keeps
 * "/loginService/service" while the RouteMeta's path and group are both written in lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.bridge.service.impl.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$loginService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/loginService/service", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/loginservice/service", "loginservice", null, -1, Integer.MIN_VALUE));
  }
}
