/*
 * Registers the message group into the caller's map under each route's path key. It adds three
 * activities, two of them with parameter tables, and one PROVIDER entry for the message service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.message.mvvm.ui.activity.MessageActivity;
import com.sx.message.mvvm.ui.activity.MessageDetailActivity;
import com.sx.message.mvvm.ui.activity.MessageListActivity;
import com.sx.message.service.MessageService;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The detail route declares four parameter names, all with the same type code; HashMap keeps
    // no insertion order, so iterating this table need not follow the order of the put calls.
    atlas.put("/message/detail", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/message/detail", "message", new HashMap<String, Integer>() {{put("messageTitle", 8); put("messageDate", 8); put("title", 8); put("messageContent", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/message/list", "message", new HashMap<String, Integer>() {{put("messageType", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/message/main", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/main", "message", null, -1, Integer.MIN_VALUE));
    atlas.put("/message/service", RouteMeta.build(RouteType.PROVIDER, MessageService.class, "/message/service", "message", null, -1, Integer.MIN_VALUE));
  }
}
