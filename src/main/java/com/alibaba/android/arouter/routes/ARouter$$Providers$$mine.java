/*
 * Registers IMineService to MineServiceImpl at "/mine/service/", in group "mine", which is the
 * path's first segment. A lookup by the interface's type resolves through this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sx.mine.service.MineServiceImpl;

import java.util.Map;

/**
 * The mine module's providers by type, in the form ARouter's compiler writes it. */
public class ARouter$$Providers$$mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key has to equal the interface's fully qualified name; the path ends with a slash.
    providers.put("com.sx.bridge.service.IMineService", RouteMeta.build(RouteType.PROVIDER, MineServiceImpl.class, "/mine/service/", "mine", null, -1, -2147483648));
  }
}
