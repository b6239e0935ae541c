/*
 * Maps a RouterBean's code string to an in-app destination and reports whether the code was
 * handled. Before dispatching, a non-empty "_t" param sends a fetch through a lazily created
 * BridgeApi via RequestLauncher, and the routing below does not depend on that request. Each
 * branch reads its inputs from router.params, usually replaces a missing string with an empty one,
 * builds a RouteNavigator request and calls navigate(). The two boost commands need a logged-in
 * user and let the caller take over through handleAction. Unknown codes show a toast and return
 * false.
 */
package com.sx.bridge.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.sx.bridge.api.BridgeApi
import com.sx.bridge.bean.RouterBean
import com.sx.bridge.service.IHomeService
import com.sx.core.consts.ActionType
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.network.RequestLauncher
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.LoginAction
import app.prefs.UserManager
import account.AccountHelper
import toast.ToastUtils

object RouteDispatcher {
    // 使用惰性初始化BridgeApi
    private val bridgeApi by lazy { BridgeApi() }

    /**
     * Returns true when a branch matched and started its action. Returns false for an unknown
     * code, a missing system-browser url, or a boost command while logged out. Only the two boost
     * branches use handleAction.
     */
    fun route(
        context: Context,
        router: RouterBean,
        handleAction: ((LoginAction) -> Unit)? = null
    ): Boolean {

        // A missing params map or key yields null through the safe calls, and both null and an
        // empty string skip the request.
        val extraValue = router.params?.get("_t")?.asString
        if (!extraValue.isNullOrEmpty()) {
            // Nothing in this method reads the response, and the when below runs the same whether
            // or not "_t" is present.
            RequestLauncher.request(
                requestBlock = {
                    bridgeApi.fetchItemById(router.params?.get("_t")?.asString ?: "")
                },
                listenerBuilder = {

                },
            )
        }

        Log.d("TAG", "code=${router.code}")
        // Codes are matched by exact string equality, so a trailing slash or a different case
        // falls through to else.
        return when (router.code) {
            "/home" -> {
                // The same main screen is opened with index 0 here, index 1 for /shop/home and
                // index 2 for /escort/home.
                RouteNavigator.getInstance().gotoMain(0)
                    .navigate()
                true
            }

            // 浏览器
            "/browser" -> {
                val title = router.params?.get("title")?.asString
                val url = router.params?.get("url")?.asString
                // hideHeader is false when the key is absent, so the page keeps its header unless
                // the param says true.
                val hideHeader = router.params?.get("hideHeader")?.asBoolean ?: false
                // A missing url becomes an empty string and the route still returns true, unlike
                // /browser/system, which returns false.
                RouteNavigator.getInstance().gotoWeb(url ?: "", title = title ?: "",hideHeader = hideHeader)
                    .navigate()
                true
            }
            //系统浏览器
            "/browser/system" -> {
                // Despite its name, title holds the url param. Without it nothing is started and
                // the route reports false.
                val title = router.params?.get("url")?.asString
                if (title == null) return false
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity, such as an application context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse(title)
                }
                context.startActivity(intent)
                true
            }

            // 商品详情
            "/prod/detail" -> {
                val id = router.params?.get("id")?.asString
                val distribute = router.params?.get("distribute")?.asString
                // A missing id becomes an empty string, while distribute is passed on as is, even
                // when it is null.
                RouteNavigator.getInstance().gotoProductDetail( id ?: "",distribute)
                    .navigate()

                true
            }
            //分销商品详情
            "/distributer/prod/detail" -> {
                val id = router.params?.get("id")?.asString
                RouteNavigator.getInstance().openDistributionGoodsDetail(id ?: "")
                    .navigate()
                true
            }
            //活动中心首页
            "/activity/home" -> {
                // The page url comes from ImageUrlHelper for the key "turntable" rather than from
                // router.params.
                val path = ImageUrlHelper.ImageUrlBuilder.getUrl("turntable")
                RouteNavigator.getInstance().gotoWeb(path, hideHeader = false)
                    .navigate()
                true
            }
            //秒杀
            "/seckillOptimize/list" -> {
                RouteNavigator.getInstance().openLimitedTimeProduct().navigate()
                true
            }
            //用户中心
            "/user/center" -> {
                RouteNavigator.getInstance().openVipCenter().navigate()
                true
            }
            //订单列表
            "/mall/order/list" -> {
                RouteNavigator.getInstance().openMyOrder(0).navigate()
                true
            }
            //订单详情
            "/mall/order/detail" -> {
                val id = router.params?.get("id")?.asString
                RouteNavigator.getInstance().gotoOrderDetail(id ?: "").navigate()
                true
            }
            // 评论列表
            "/prod-comment/list/wait" -> {
                RouteNavigator.getInstance().openMineComments().navigate()
                true
            }
            //助力
            "/cmd/submitBoost" -> {
                // A logged-out user gets false with no navigation and no handleAction call.
                if (!UserManager.isLoggedIn()) {
                    false
                } else {
                    val uid = router.params?.get("uid")?.asString
                    // Matching the current user's id leads to ASSISTANCE. Any other uid, including
                    // a missing one unless getUserId is also null, leads to CHANGE_LOGIN.
                    if (uid == UserManager.getUserId()) {
                        //正常的助力
                        handleAction?.invoke(LoginAction.ASSISTANCE)
                        if (handleAction == null) {
                            RouteNavigator.getInstance().gotoAssistanceDialogDialog().navigate()
                        }
                    } else {
                        handleAction?.invoke(LoginAction.CHANGE_LOGIN)
                        if (handleAction == null) {
                            RouteNavigator.getInstance().openChangeLoginDialog().navigate()
                        }
                    }
                    true
                }
            }
            //求帮
            "/cmd/submitGeneralBoost" -> {
                // Same flow as /cmd/submitBoost, except that the matching-user default opens
                // openAssistanceDialog(true) instead of gotoAssistanceDialogDialog.
                if (!UserManager.isLoggedIn()) {
                    false
                } else {
                    val uid2 = router.params?.get("uid")?.asString
                    if (uid2 == UserManager.getUserId()) {
                        handleAction?.invoke(LoginAction.ASSISTANCE)
                        if (handleAction == null) {
                            RouteNavigator.getInstance().openAssistanceDialog(true).navigate()
                        }
                    } else {
                        handleAction?.invoke(LoginAction.CHANGE_LOGIN)
                        if (handleAction == null) {
                            RouteNavigator.getInstance().openChangeLoginDialog().navigate()
                        }
                    }
                    true
                }
            }

            //电子抽卡
            "/card/home" -> {
                RouteNavigator.getInstance().openCollectMap().navigate()
                true
            }
            //闯关
            "/escort/home" -> {
                RouteNavigator.getInstance().gotoMain(2)
                    .navigate()
                true
            }
            //电子购物中心
            "/shop/home" -> {
                RouteNavigator.getInstance().gotoMain(1)
                    .navigate()
                true
            }
            //盲盒
            "/blindBox/home" -> {
                RouteNavigator.getInstance().openExtractBox().navigate()
                true
            }
            "/nft/home" -> {
                RouteNavigator.getInstance().openCollectionMain().navigate()
                true
            }
            //我的任务
            "/escort/task/mine" -> {
                RouteNavigator.getInstance().openEscortMain(1).navigate()
                true
            }

            // 签到
            "/sign/calendar" -> {
                RouteNavigator.getInstance().openSign().navigate()
                true
            }

            //奖品记录
            "/prize/list" -> {
                RouteNavigator.getInstance().gotoRewardRecord().navigate()
                true
            }

            "/distributionMsg/detail" -> {
                val id = router.params?.get("id")?.asString
                // The service comes from navigating the service route and casting the result; the
                // as cast throws if it is not an IHomeService. The message detail opens only from
                // the success callback, using the loaded title, content and publishTime, and the
                // empty second lambda does nothing else.
                val homeService = RouteNavigator.getInstance().getHomeService();
                (homeService.navigate().getService() as IHomeService).loadHomeInfo(
                    id ?: "",
                    1,
                    callback = {
                        RouteNavigator.getInstance()
                            .openMessageDetail("公告详情", it.title, it.content, it.publishTime)
                            .navigate()
                    },
                    {})
                // true is returned at once, whether or not the callback above ever opens the
                // detail.
                true
            }

            //兑换领取奖品 prize/get/order
            "/prize/get/order" -> {
                val id = router.params?.get("winning_id")?.asString
                val prod_id = router.params?.get("prod_id")?.asString
               // withWinning receives 1, the prod_id text, "1" and the winning id (empty when
               // absent). The resulting bundle confirms a REWARD goods type from the REWARD
               // entrance.
               val bundle =  OrderArgsBuilder().withWinning(1,prod_id.toString(),"1",id ?:"").getArgs()
                    RouteNavigator.getInstance()
                        .gotoConfirmOrder(GoodsType.REWARD.type, BuyEntrance.REWARD,bundle)
                        .navigate()
                true
            }

            //彩票快购 shareLottery/list
            "/shareLottery/list" -> {
                RouteNavigator.getInstance().openExtractByCoin().navigate()
                true
            }

            //消息详情信息 notice/simple
            "/notice/simple" -> {
                val title = router.params?.get("title")?.asString
                val content = router.params?.get("content")?.asString
                val date = router.params?.get("date")?.asString
               // Unlike /distributionMsg/detail, the title, content and date come straight from
               // params, and a missing one is shown as an empty string.
               RouteNavigator.getInstance().openMessageDetail("消息详情",title ?:"",content ?:"",date ?:"").navigate()
                true
            }

            //本人信息
            "/user/info/update"->{
                // This route goes through AccountHelper with ActionType.USER_INFO instead of
                // RouteNavigator.
                AccountHelper.handleAction(ActionType.USER_INFO).navigate()
                true
            }

            //优惠券中心
            "/coupon/home" ->{
                RouteNavigator.getInstance().openWelfareCenter().navigate()
                true
            }
            //任务中心
            "/task/center" ->{
               RouteNavigator.getInstance().openTaskCenter().navigate()
                true
            }
            else -> {
                // Any unrecognized code shows the upgrade prompt toast, and false tells the caller
                // nothing was opened.
                ToastUtils.showToast("当前版本不支持该功能，请升级新版本")
                false
            }
        }
    }
}
