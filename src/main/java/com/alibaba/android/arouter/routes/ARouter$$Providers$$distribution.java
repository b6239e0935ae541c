/*
 * Registers one provider: the IDistributionService interface name maps to DistributionServiceImpl
 * at "/distribution/service", in the group named by the path's first segment. A lookup by that
 * interface's type finds it through this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sx.distribution.service.DistributionServiceImpl;

import java.util.Map;

/**
 * The distribution module's providers by type, in the form ARouter's compiler writes it. */
public class ARouter$$Providers$$distribution implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key has to match the interface's fully qualified name exactly, because ARouter looks up
    // providers by type under the class name.
    providers.put("com.sx.bridge.service.IDistributionService", RouteMeta.build(RouteType.PROVIDER, DistributionServiceImpl.class, "/distribution/service", "distribution", null, -1, -2147483648));
  }
}
