/*
 * Registers IShopService to ShopServiceImpl at "/shop/service/", in group "shop", which is the
 * path's first segment. A lookup by the interface's type resolves through this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sx.shop.service.ShopServiceImpl;

import java.util.Map;

/**
 * The shop module's providers by type, in the form ARouter's compiler writes it. */
public class ARouter$$Providers$$shop implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key has to equal the interface's fully qualified name; the path ends with a slash.
    providers.put("com.sx.bridge.service.IShopService", RouteMeta.build(RouteType.PROVIDER, ShopServiceImpl.class, "/shop/service/", "shop", null, -1, -2147483648));
  }
}
