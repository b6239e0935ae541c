/*
 * Registers IMessageService to MessageService at "/message/service", in group "message", which is
 * the path's first segment. A lookup by the interface type resolves through this entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sx.message.service.MessageService;

import java.util.Map;

/**
 * The message module's providers by type, in the form ARouter's compiler writes it. */
public class ARouter$$Providers$$message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key has to equal the interface's fully qualified name for a lookup by type to find it.
    providers.put("com.sx.bridge.service.IMessageService", RouteMeta.build(RouteType.PROVIDER, MessageService.class, "/message/service", "message", null, -1, -2147483648));
  }
}
