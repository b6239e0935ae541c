/*
 * Declares the app's page, fragment and service routes as one interface with no method bodies:
 * each route method carries an ARPath string, names every argument with ARParam, and returns a
 * RouteCall typed to what the route yields. That type is Void for screens, Fragment for tab and
 * list pages, or a service interface such as IShopService. The companion holds one lazily created
 * navigator, looked up from ServiceManager by this interface's class, and every companion accessor
 * returns that same object. Callers take the navigator through any accessor, call a route method,
 * then work with the RouteCall it returns. Some routes also carry ARFlags with
 * FLAG_ACTIVITY_NO_ANIMATION.
 */
package com.sx.bridge.router

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import app.router.RouteCall
import app.router.ServiceManager

import app.shop.type.BuyEntrance
import app.shop.type.EntryPoint
import app.shop.type.ItemKind
import app.shop.type.LoginAction
import app.shop.type.MemberType
import app.shop.type.MessageCategory
import app.shop.type.PayResult
import app.shop.type.PriceMode
import app.shop.type.ShareMode
import app.shop.type.ProductListSource

import com.sx.bridge.bean.CommentNeedData
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.bean.EquityData
import com.sx.bridge.bean.InvoiceApplyParam
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.bridge.bean.WinnerInfo
import com.sx.bridge.service.IDistributionService
import com.sx.bridge.service.IGlobalService
import com.sx.bridge.service.IHomeService
import com.sx.bridge.service.IMessageService
import com.sx.bridge.service.IMineService
import com.sx.bridge.service.IShopService
import com.sx.core.router.annotation.ARFlags
import com.sx.core.router.annotation.ARParam
import com.sx.core.router.annotation.ARPath

import java.util.ArrayList

/**
 * 路由导航服务
 * 定义所有页面跳转的路由方法
 */
interface RouteNavigator {
    companion object {
    /**
     * 获取导航服务实例（懒加载）
     */
    @get:JvmName("service")
    val service: RouteNavigator by lazy {
        // Runs once, on the first read of service through any accessor below. Kotlin's default
        // lazy is synchronized, so threads racing on the first call still perform a single lookup.
        // If the lookup throws, nothing is cached and the next access tries again. After that,
        // every accessor returns this one reference.
        ServiceManager.getInstance().getService(RouteNavigator::class.java)
    }

    // The other names callers reach the navigator by.
    @JvmStatic
    fun getInstance(): RouteNavigator = service

    /**
     * Returns the same reference as getInstance(). The accessors differ only in name, so switching
     * a call site from one to another changes no behaviour.
     */
    @JvmStatic
    fun get(): RouteNavigator = service

    /**
     * Another alias for service; it adds no lookup or check of its own.
     */
    @JvmStatic
    fun gi(): RouteNavigator = service

    /**
     * A function named instance that sits beside the instance property below. Kotlin callers pick
     * one by writing instance() or instance, and both read the same lazy value.
     */
    @JvmStatic
    fun instance(): RouteNavigator = service

    /**
     * Alias for service; the first call through it triggers the ServiceManager lookup if no other
     * accessor has done so yet.
     */
    @JvmStatic
    fun router(): RouteNavigator = service

    @JvmStatic
    fun getService(): RouteNavigator = service

    /**
     * The getter is renamed to instanceRef because its default JVM name, getInstance, would clash
     * with the getInstance() function above. Java callers read this property as instanceRef().
     */
    val instance: RouteNavigator
        @JvmName("instanceRef") get() = service

    /**
     * A plain property with no JvmName or JvmStatic, so Java reads it as
     * RouteNavigator.Companion.getReady(). It returns service without any further check, exactly
     * like the other accessors.
     */
    val ready: RouteNavigator
        get() = service
    }

    // ====================================  订单模块  ====================================
    //订单确认页
    @ARPath("/shop/confirmOrder")
    fun openConfirmOrder(
        @ARParam("prodType") prodType: Int,
        @ARParam("from") from: BuyEntrance,
        @ARParam("param") param: Bundle,
        @ARParam("needSelectSku") needSelect: Boolean,
        @ARParam("rewardType")  rewardType: PriceMode
    ): RouteCall<Void>

    //商城收银台
    @ARPath("/shop/cashier")
    fun openCashier(
        @ARParam("from") from: ItemKind,
        @ARParam("orderId") orderId: String,
        @ARParam("isDeposit") isDeposit:Int,
        @ARParam("orderType") orderType: Int,
        @ARParam("orderAmount") orderAmount: Double?
    ): RouteCall<Void>

    /**
     * 我的订单
     */
    @ARPath("/shop/myOrder")
    fun openMyOrder(
        @ARParam("orderType") orderType: Int
    ): RouteCall<Void>

    /**
     * 商城支付信息
     */
    @ARPath("/shop/payResult")
    fun openPayResult(
        @ARParam("orderType") orderType: Int,
        @ARParam("orderId") orderId: String
    ): RouteCall<Void>


    /**
     * 商城订单详情
     */
    @ARPath("/shop/orderDetail")
    fun openOrderDetail(
        @ARParam("orderNumber") orderNumber: String,
        @ARParam("winningId") winningId: String?
    ): RouteCall<Void>

    // 商城支付结果页
    @ARPath("/shop/orderResult")
    fun openOrderResult(
        @ARParam("resultType") resultType: PayResult,
        @ARParam("orderNumber") orderNumber: String,
        @ARParam("isNormalOrder") isNormalOrder: Boolean,
        @ARParam("isSingleProduct") isSingleProduct: Boolean,
        @ARParam("commentData") commentData: CommentNeedData
    ): RouteCall<Void>

    //订单
    @ARPath("/shop/orderApplyRefund")
    fun openOrderApplyRefund(
        @ARParam("order") order: String,
        @ARParam("orderNumber") orderNumber: String,
        @ARParam("orderItemId") orderItemId: String?

    ): RouteCall<Void>
    //订单详情(申请记录)
    @ARPath("/shop/orderApplyRefundDetail")
    fun openOrderApplyRefundDetail(
        @ARParam("order")  order: String,
        @ARParam("refundList")  refundList: String,
        @ARParam("refundType") refundType: Int
    ): RouteCall<Void>

    //订单 售后
    @ARPath("/shop/orderRefundAfterSalesList")
    fun openAfterSalesList(): RouteCall<Void>

    /**
     * Refund serial numbers go in as a java.util.ArrayList, so a caller holding a read-only List
     * must copy it into an ArrayList first. One call can carry several numbers, and the type also
     * accepts an empty list.
     */
    @ARPath("/shop/orderApplyRefunding")
    fun openOrderApplyRefunding(
        @ARParam("refundSns") refundSns: ArrayList<String>
    ): RouteCall<Void>

     //物流
    @ARPath("/shop/orderLogInfo")
    fun openOrderLogInfo(
        @ARParam("refundSn") refundSn: String,
        @ARParam("inflate") inflate: Boolean
    ): RouteCall<Void>


    // 获奖接受确认页
     @ARPath("/shop/accept")
     fun openAcceptWinning(
         @ARParam("winningId") winningId: String,
         @ARParam("state") state: Int
     ): RouteCall<Void>


    // ==================================== 发票模块 ====================================
    /**
     * 我的发票 发票列表
     */
    @ARPath("/mine/myInvoice")
    fun openMyInvoice(): RouteCall<Void>

    /**
     * 添加发票抬头
     */
    @ARPath("/mine/addInvoiceHeader")
    fun openAddInvoiceHeader(
        @ARParam("invoiceHeader") invoiceHeader: InvoiceHeaderBean?
    ): RouteCall<Void>

    /**
     * 发票详情
     */
    @ARPath("/mine/invoiceDetail")
    fun openInvoiceDetail(
        @ARParam("invoiceId") invoiceId: String,
        @ARParam("orderNum") orderNum: String
    ): RouteCall<Void>



    /**
     * Invoice preview takes both the invoice id and the image URL as non-null Strings, so the
     * caller must already hold the image URL before opening this route.
     */
    @ARPath("/mine/invoicePreview")
    fun openInvoicePreview(
        @ARParam("invoiceId") invoiceId: String,
        @ARParam("invoiceImageUrl") invoiceImageUrl: String
    ): RouteCall<Void>

    /**
     * orderPrice is a non-null Double, while invoiceDetail may be null. isUpdate is the same flag
     * that the confirm route below takes, and nothing here links the two calls. A caller moving
     * from apply to confirm has to pass the value on itself, for example isUpdate true on both for
     * an edit of an existing invoice.
     */
    @ARPath("/mine/invoiceApply")
    fun openInvoiceApply(
        @ARParam("orderNum") orderNum: String,
        @ARParam("orderPrice") orderPrice: Double,
        @ARParam("invoiceDetail") invoiceDetail: InvoiceDetailBean?,
        @ARParam("isUpdate") isUpdate: Boolean
    ): RouteCall<Void>


    /**
     * Unlike openInvoiceApply, which takes the order number and price separately, this route takes
     * a single non-null InvoiceApplyParam. That object has to be fully built before the call.
     */
    @ARPath("/mine/invoiceApplyConfirm")
    fun openInvoiceApplyConfirm(
        @ARParam("param") param: InvoiceApplyParam,
        @ARParam("isUpdate") isUpdate: Boolean
    ): RouteCall<Void>


    // ==================================== 模块入口（Tab/Fragment） ====================================

    /**
     * 首页Tab
     */
    @ARPath("/home/tab")
    fun getHomeTab(): RouteCall<Fragment>

    /**
     * 抢护Tab
     */
    @ARPath("/escort/tab")
    fun getEscortTab(): RouteCall<Fragment>

    /**
     * 收藏Tab
     */
    @ARPath("/collection/tab")
    fun getCollectionTab(): RouteCall<Fragment>

    /**
     * 商城Tab
     */
    @ARPath("/shop/tab")
    fun getShopTab(): RouteCall<Fragment>

    /**
     * 我的Tab{我的页面 Fragment}
     */
   @ARPath("/mine/tab")
   fun getMineTab(): RouteCall<Fragment>

    /**
     * 优惠券列表
     */
    @ARPath("/mine/couponFragment")
    fun getCouponFragment(
        @ARParam("type") type: Int,
        @ARParam("params") params: Bundle?,
        @ARParam("extra") extra: Bundle?,
        @ARParam("openCouponType") openCouponType:String?
    ) : RouteCall<Fragment>

    //  ============================首页===========================
    /**
     * 主页面
     */
    @ARPath("/app/main")
    fun openMain(@ARParam("index") index: Int,
                 @ARParam("routerDialogType") type: LoginAction?): RouteCall<Void>


    /**
     * 商城列表页
     */
    @ARPath("/shop/productList")
    fun getProductList(
        @ARParam("type") type: EntryPoint,
        @ARParam("params") params: Bundle?,
        @ARParam("extra") extra: Bundle?
    ) : RouteCall<Fragment>

    /**
     * 购物车
     */
    @ARPath("/shop/shopCar")
    fun openShopCar(): RouteCall<Void>

    /**
     * Task center route under the home module; it takes no arguments and sets no ARFlags.
     */
    @ARPath("/home/taskCenter")
    fun openTaskCenter(): RouteCall<Void>
    /**
     * 首页关于签到
     */
    @ARPath("/home/sign")
    fun openSign(): RouteCall<Void>

    /**
     * 限时抢购
     */
    @ARPath("/shop/limitedTimeProduct")
    fun openLimitedTimeProduct(): RouteCall<Void>

    /**
     * 商品详情
     */
    @ARPath("/shop/detail")
    fun openProductDetail(
        @ARParam("prodId") prodId: String,
        @ARParam("referenceId") referenceId: String?,
        @ARParam("from") from: ShareMode
    ): RouteCall<Void>

    /**
     * 积分详情
     */
    @ARPath("/shop/integralDetail")
    fun openIntegralDetail(): RouteCall<Void>

    /**
     * 积分商品详情
     */
    @ARPath("/shop/integralProductDetail")
    fun openIntegralProductDetail(
        @ARParam("prodId") prodId: String
    ): RouteCall<Void>

    /**
     * 积分兑换列表
     */
    @ARPath("/shop/integralMall")
    fun openIntegralMall(): RouteCall<Void>

  /**
   * 会员权益详情
   */
  @ARPath("/mine/memberEquityDetail")
  fun openMemberEquityDetail(
    @ARParam("position") position: Int
  ):RouteCall<Void>



    /**
     * 商城兑换记录
     */
    @ARPath("/shop/exchangeRecord")
    fun openExchangeRecord(): RouteCall<Void>


    /**
     * 商城元宝明细
     */
    @ARPath("/shop/yuanBaoDetail")
    fun openYuanBaoDetail(): RouteCall<Void>



    // ====================================搜索页面==============================================================
    /**
     * 根据类型跳转到搜索
     * @param searchType  搜索类型
     */
    @ARPath("/search/search")
    fun openSearch(@ARParam("searchType") searchType: MemberType): RouteCall<Void>


    // =====================================优惠券===================================================================
    /**
     * 优惠券详情
     */
    @ARPath("/mine/couponDetail")
    fun openCouponDetail(
        @ARParam("coupon") coupon: CouponInfo?
    ): RouteCall<Void>




    // =====================================分销===================================================================
    /**
     * 分销-市场 商品详情
     */
    @ARPath("/distribution/goodsDetail")
    fun openDistributionGoodsDetail(
        @ARParam("prodId") prodId: String
    ): RouteCall<Void>
    /**
     * 分销-市场 分享
     */
    @ARPath("/distribution/share")
    fun openDistributionShare(
        @ARParam("prodId") prodId: String
    ): RouteCall<Void>

    /**
     * 分销-市场 列表
     */
    @ARPath("/distribution/goodsList")
    fun getGoodsList(
        @ARParam("type") type: ProductListSource,
        @ARParam("extra") extra: Bundle?
    ) : RouteCall<Fragment>

    /**
     * Distribution personal center. Its path differs from /distribution/center below, and neither
     * route takes arguments, so the two screens are told apart only by path.
     */
    @ARPath("/distribution/personalCenter")
    fun openDistributionPersonalCenter(): RouteCall<Void>

    /**
     * Distribution center; it takes no parameters, unlike openDistributionGoodsDetail and
     * openDistributionShare, which each need a prodId.
     */
    @ARPath("/distribution/center")
    fun openDistributionCenter(): RouteCall<Void>

    //我的收益
    @ARPath("/distribution/income")
    fun openDistributionIncome(): RouteCall<Void>

    //业绩排行榜
    @ARPath("/distribution/ranking")
    fun openDistributionRanking(): RouteCall<Void>

    //账单明细
    @ARPath("/distribution/bill")
    fun openDistributionBill(): RouteCall<Void>

    //我的收藏
    @ARPath("/distribution/collection")
    fun openDistributionCollection(): RouteCall<Void>

    //零售订单 列表
    @ARPath("/distribution/order")
    fun openDistributionOrder(): RouteCall<Void>

    // ========================================奖励记录===============================================================
    /**
     * 奖励记录
     */
    @ARPath("/mine/rewardRecord")
    fun openRewardRecord(
        @ARParam("index") index: Int
    ): RouteCall<Void>

  // ====================================收藏===========================================================================

  /**
   *我的收藏
   */
  @ARPath("/mine/myCollect")
  fun openMyCollect(): RouteCall<Void>

  /**
   * 收藏地图
   */
  @ARPath("/mine/collectMap")
  fun openCollectMap(): RouteCall<Void>
  /**
   * 收藏主页
   */
  @ARPath("/mine/collectMainPage")
  fun openCollectMainPage(
    @ARParam("id") id: Int
  ): RouteCall<Void>

  /**
   * 收藏首页
   */
  @ARPath("/collection/main")
  fun openCollectionMain(): RouteCall<Void>

  /**
   * 商品展厅
   */
  @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
  @ARPath("/collection/productShowCase")
  fun openProductShowCase(): RouteCall<Void>

  /**
   * 荣誉
   */
  @ARPath("/collection/honor")
  fun openHonor(): RouteCall<Void>

  /**
   * 荣誉权益详情
   */
  @ARPath("/collection/honorEquityDetail")
  fun openHonorEquityDetail(
      @ARParam("position") position: Int,
      @ARParam("data") data: ArrayList<EquityData>?
  )
    :RouteCall<Void>


  /**
   * 收藏商品列表
   */
  @ARPath("/collection/productList")
  fun openCollectionProductList(): RouteCall<Void>


  // ==========================================商品评论流转==============================================
  //跳转评论
  @ARPath("/shop/comment/product")
  fun openProductComment(
    @ARParam("prodId") prodId: String
  ): RouteCall<Void>
    //跳转评论 类型
  @ARPath("/shop/comment")
  fun openComment(
        @ARParam("orderId") orderId: String,
        @ARParam("productImg") productImg: String,
        @ARParam("productName") productName: String,
        @ARParam("productSku") productSku: String,
        @ARParam("fromResultPage") fromResultPage: Boolean
    ): RouteCall<Void>


  //跳转评论 单个订单
  @ARPath("/shop/comment/singleOrder")
  fun openSingleOrderComment(
    @ARParam("orderNumber") orderNumber: String
  ): RouteCall<Void>

    // 我的评论列表
    @ARPath("/shop/comment/mine")
    fun openMineComments(): RouteCall<Void>

    //启动页
    @ARPath("/app/appSplashActivity")
    fun openSplash(@ARParam("code") code: String?,
                   @ARParam("data") data: String?): RouteCall<Void>


    //助力弹窗
    @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    @ARPath("/app/AssistanceDialogActivity")
    fun openAssistanceDialog(@ARParam("isGeneral") isGeneral: Boolean): RouteCall<Void>

  /**
   * 生日 信息填写
   */
  @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
  @ARPath("/app/birthdayDialogActivity")
  fun openBirthdayDialog():RouteCall<Void>

  /**
   * 秒杀 弹窗
   */
  @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
  @ARPath("/app/secKillNewUserDialog")
  fun openSecKillNewUserDialog():RouteCall<Void>
    //切换登录 弹窗
  @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    @ARPath("/app/ChangeLoginDialogActivity")
    fun openChangeLoginDialog():RouteCall<Void>

    //守护主页
    @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    @ARPath("/escort/escortMain")
    fun openEscortMain(@ARParam("index") index: Int): RouteCall<Void>

    //守护详情
    @ARFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
    @ARPath("/escort/escortHijack")
    fun openEscortHijack(
        @ARParam("id") id: Long
    ): RouteCall<Void>

    /**
     * Unlike openEscortMain and openEscortHijack above, this route has no ARFlags annotation, so
     * it does not ask for FLAG_ACTIVITY_NO_ANIMATION. It also takes no id.
     */
    @ARPath("/escort/escortHijackMain")
    fun openEscortHijackMain(): RouteCall<Void>

    //中奖弹窗
    @ARPath("/lottery/winningDialog")
    fun openWinningDialog(): RouteCall<Void>

    //查看全部中奖用户
    @ARPath("/lottery/extractByCoinWinners")
    fun openExtractByCoinWinners(
        @ARParam("users") users: ArrayList<WinnerInfo>
    ): RouteCall<Void>
    //扫描
    @ARPath("/mine/scanQrCode")
    fun openScanQrCode(): RouteCall<Void>

    //防伪
    @ARPath("/mine/antiFake")
    fun openAntiFake(): RouteCall<Void>

    //抽盒
    @ARPath("/lottery/extractBox")
    fun openExtractBox(): RouteCall<Void>

    /**
     * Opens the coin extraction page with no arguments. The related winners route,
     * openExtractByCoinWinners above, is the one that needs an ArrayList of WinnerInfo from the
     * caller.
     */
    @ARPath("/lottery/extractByCoin")
    fun openExtractByCoin(): RouteCall<Void>

    //卡片
    @ARPath("/mine/cardList")
    fun openCardList(
        @ARParam("deckId") deckId: Int,
        ): RouteCall<Void>

    /**
     * Card package use record under the mine module; it takes no arguments, whereas openCardList
     * requires a deckId.
     */
    @ARPath("/mine/cardPackageUseRecord")
    fun openCardPackageUseRecord(): RouteCall<Void>


    //福利中心
    @ARPath("/mine/welfareCenter")
    fun openWelfareCenter(): RouteCall<Void>

    /**
     * Card package page; it takes no parameters and sets no flags, like most mine routes.
     */
    @ARPath("/mine/cardPackage")
    fun openCardPackage(): RouteCall<Void>

    /**
     * No parameters, so the page itself must load whatever history it shows.
     */
    @ARPath("/mine/browseRecord") //浏览历史
    fun openBrowseRecord(): RouteCall<Void>

    /**
     * Member center route with no arguments and no ARFlags.
     */
    @ARPath("/mine/vipCenter") //会员中心
    fun openVipCenter(): RouteCall<Void>

    //消息
    @ARPath("/message/main")
    fun openMessageMain(): RouteCall<Void>

    /**
     * The message category is a required non-null MessageCategory value, while openMessageMain
     * opens the message entry page without one.
     */
    @ARPath("/message/list")
    fun openMessageList(
        @ARParam("messageType") messageType: MessageCategory
    ): RouteCall<Void>


    /**
     * Only title may be null. messageTitle, messageContent and messageDate are required Strings,
     * and the date goes in as text, so any formatting of it has to happen before the call.
     */
    @ARPath("/message/detail")
    fun openMessageDetail(
        @ARParam("title") title: String?,
        @ARParam("messageTitle") messageTitle: String,
        @ARParam("messageContent") messageContent: String,
        @ARParam("messageDate") messageDate: String
    ): RouteCall<Void>

    // 网页
    @ARPath("/web/web")
    fun openWeb(@ARParam("url") url: String, @ARParam("title") title: String?, @ARParam("hideHeader") hideHeader: Boolean, @ARParam("isNeedZoom") isNeedZoom: Boolean,
                @ARParam("isDirectlyClose") isDirectlyClose: Boolean,
                @ARParam("needLogin") needLogin: Boolean): RouteCall<Void>


    // ==================================== 服务接口 ====================================

    /**
     * 首页服务
     */
    @ARPath("/home/service/")
    fun getHomeService(): RouteCall<IHomeService>

    /**
     * 商城服务
     */
    @ARPath("/shop/service/")
    fun getShopService(): RouteCall<IShopService>

    /**
     * 消息服务 IMessageService
     */
    @ARPath("/message/service")
    fun getMessageService(): RouteCall<IMessageService>

    /**
     * 我的服务
     */
    @ARPath("/mine/service/")
    fun getMineService(): RouteCall<IMineService>

    /**
     * 分销服务
     */
    @ARPath("/distribution/service")
    fun getDistributionService(): RouteCall<IDistributionService>

    /**
     * 全局服务 IGlobalService
     */
    @ARPath("/global/service")
    fun getGlobalService(): RouteCall<IGlobalService>

}
