/*
 * Registers IHomeService to HomeServiceImpl at "/home/service/", in group "home", so the group
 * follows the path and not the module name. A lookup by the interface's type finds this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sx.legendmall.home.serviceimpl.HomeServiceImpl;

import java.util.Map;

/**
 * The legendmall module's providers by type, in the form ARouter's compiler writes it. */
public class ARouter$$Providers$$legendmall implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key has to equal the interface's fully qualified name; the path keeps its trailing
    // slash.
    providers.put("com.sx.bridge.service.IHomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home/service/", "home", null, -1, -2147483648));
  }
}
