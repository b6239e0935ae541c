/*
 * Adds the distribution group's eleven routes to the caller's map: nine activities, one fragment
 * and one provider. Each entry pairs the case-preserving path key with a RouteMeta built from the
 * route kind, target class, lowercased path, the group name "distribution" and an optional map
 * from parameter name to type code. It then passes -1 and Integer.MIN_VALUE in the priority and
 * extra positions of RouteMeta.build, and every route here uses those same two trailing values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sx.distribution.mvvm.ui.activity.DistributionBillActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionCenterActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionCollectionGoodsActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionGoodsDetailActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionInComeActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionOrderActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionPersonalCenterActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionRankingActivity;
import com.sx.distribution.mvvm.ui.activity.DistributionShareActivity;
import com.sx.distribution.mvvm.ui.fragment.DistributionGoodsListFragment;
import com.sx.distribution.service.DistributionServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$distribution implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/distribution/bill", RouteMeta.build(RouteType.ACTIVITY, DistributionBillActivity.class, "/distribution/bill", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/center", RouteMeta.build(RouteType.ACTIVITY, DistributionCenterActivity.class, "/distribution/center", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/collection", RouteMeta.build(RouteType.ACTIVITY, DistributionCollectionGoodsActivity.class, "/distribution/collection", "distribution", null, -1, Integer.MIN_VALUE));
    // Each route with parameters gets its own anonymous HashMap built on the spot, so goodsDetail
    // and share both declare prodId with the same type code but do not share a map instance.
    atlas.put("/distribution/goodsDetail", RouteMeta.build(RouteType.ACTIVITY, DistributionGoodsDetailActivity.class, "/distribution/goodsdetail", "distribution", new HashMap<String, Integer>() {{put("prodId", 8); }}, -1, Integer.MIN_VALUE));
    // The fragment route declares two parameters, extra and type, whose codes differ from each
    // other and from prodId.
    atlas.put("/distribution/goodsList", RouteMeta.build(RouteType.FRAGMENT, DistributionGoodsListFragment.class, "/distribution/goodslist", "distribution", new HashMap<String, Integer>() {{put("extra", 10); put("type", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/income", RouteMeta.build(RouteType.ACTIVITY, DistributionInComeActivity.class, "/distribution/income", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/order", RouteMeta.build(RouteType.ACTIVITY, DistributionOrderActivity.class, "/distribution/order", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/personalCenter", RouteMeta.build(RouteType.ACTIVITY, DistributionPersonalCenterActivity.class, "/distribution/personalcenter", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/ranking", RouteMeta.build(RouteType.ACTIVITY, DistributionRankingActivity.class, "/distribution/ranking", "distribution", null, -1, Integer.MIN_VALUE));
    // A PROVIDER entry registers a service implementation class rather than a screen under the
    // service path.
    atlas.put("/distribution/service", RouteMeta.build(RouteType.PROVIDER, DistributionServiceImpl.class, "/distribution/service", "distribution", null, -1, Integer.MIN_VALUE));
    // Same single prodId parameter table as goodsDetail above.
    atlas.put("/distribution/share", RouteMeta.build(RouteType.ACTIVITY, DistributionShareActivity.class, "/distribution/share", "distribution", new HashMap<String, Integer>() {{put("prodId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
