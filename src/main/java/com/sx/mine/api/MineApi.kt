package com.sx.mine.api

import com.sx.bridge.bean.BannerBean
import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.CollectRecord
import com.sx.bridge.bean.CouponInfo
import com.sx.bridge.bean.InvoiceApplyParam
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.bridge.bean.InvoiceDetailByOrderNumBean
import com.sx.bridge.bean.InvoiceHeaderBean
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.bean.RuleBean
import com.sx.bridge.bean.ScoreInfoBean
import com.sx.core.network.RetrofitClient
import com.sx.mine.bean.AddInvoiceHeaderParam
import com.sx.mine.bean.AntiFakeResult
import com.sx.mine.bean.BrowseRecordBean
import com.sx.mine.bean.CDKResultBean
import com.sx.mine.bean.CardHadListBean
import com.sx.mine.bean.CheckUserNftDetailBean
import com.sx.mine.bean.InvoiceItemInfo
import com.sx.mine.bean.LatestAirDropBean
import com.sx.mine.bean.MemberEquityDetailBean
import com.sx.mine.bean.MineInfo
import com.sx.mine.bean.MineUserInfo
import com.sx.mine.bean.RewardBean
import com.sx.mine.bean.UrlBean
import com.sx.mine.bean.UserVipBean
import com.sx.mine.bean.WelfareCouponCountBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 我的API
 */
interface MineApi {

    /**
     * One shared service instance built by RetrofitClient on first access to the companion and
     * reused by every caller.
     */
    companion object {
        val api: MineApi = RetrofitClient.getService(MineApi::class.java)

        // The other names the *Call classes reach the service by.
        fun service() = api
        fun getService() = api
    }

    object ApiServiceHolder {
        fun instance() = api
    }


    /**
     * 领取优惠券
     * @param param 请求参数
     * @return Any
     */
    @POST("/p/myCoupon/receive")
    suspend fun receiveCoupon(@Body param: Map<String, Long?>): ApiResponse<Any>

    /**
     * 获取福利中心优惠券类型
     * @param shopId 平台id
     * @return WelfareCouponCountBean
     */
    @GET("p/myCoupon/getWelfareCenterCouponTypes")
    suspend fun getWelfareCenterCouponTypes(@Query("shopId") shopId: Int = 1): ApiResponse<WelfareCouponCountBean>

    /**
     * 卡包列表
     * @param deckId 卡包id
     * @return List<CardHadListBean>
     */
    @GET("/p/collectCard/getCardList")
    suspend fun getCardList(@Query("deckId") deckId: Int?): ApiResponse<List<CardHadListBean>>

    /**
     * 获取卡包nft详情
     * @param deckId 包id
     * @return CheckUserNftDetailBean
     */
    @GET("/p/collectCard/userNftDetailFromDeck")
    suspend fun getUserNftDetailFromDeck(@Query("deckId") deckId: Int): ApiResponse<CheckUserNftDetailBean>

    /**
     * 我的积分
     * @return ScoreInfoBean
     */
    @GET("/p/score/scoreInfo")
    suspend fun getScoreInfo(): ApiResponse<ScoreInfoBean>

    /**
     * NFT详情
     * @param id NFTId
     * @return NFTDetailBean
     */
    @GET("/p/dc/nftDetail")
    suspend fun getNftDetail(@Query("id") id: Int): ApiResponse<NFTDetailBean>

    /**
     * 根据shopId获取商家下优惠券列表
     * @param shopId 品牌馆
     * @param openCouponType 优惠券类型
     * @return List<CouponInfo>
     */
    @GET("/coupon/listShopCoupon")
    suspend fun listShopCoupon(
        @Query("shopId") shopId: Int,
        @Query("openCouponType") openCouponType: String
    ): ApiResponse<MutableList<CouponInfo>>

    /**
     * 邮箱发票
     * @param emailInvoiceParams 参数
     * @return Any
     */
    @POST("/p/orderInvoice/info/mail")
    suspend fun sendInvoiceMail(@Body emailInvoiceParams: RequestBody): ApiResponse<Any>

    /**
     * 上链
     * @param id id
     * @return UrlBean
     */
    @GET("/p/dc/nftReceiveUrl")
    suspend fun getNftReceiveUrl(@Query("id") id: String): ApiResponse<UrlBean>

    /**
     * 撤销申请
     * @param param ID
     * @return InvoiceDetailBean
     */
    @POST("p/orderInvoice/info/revoke")
    suspend fun revokeInvoice(@Body param: RequestBody): ApiResponse<InvoiceDetailBean>

    /**
     * 获取发票信息详情（包括开票列表）订单号查询详情
     * @param orderNumber 订单号
     * @return InvoiceDetailByOrderNumBean
     */
    @GET("p/orderInvoice/info/{orderNumber}")
    suspend fun getInvoiceByOrderNumber(@Path("orderNumber") orderNumber: String): ApiResponse<InvoiceDetailByOrderNumBean>

    /**
     * 确认收货
     * @param orderNumber 订单号
     * @return Any
     */
    @PUT("/p/myOrder/receipt/{orderNumber}")
    suspend fun confirmReceipt(@Path("orderNumber") orderNumber: String): ApiResponse<Any>

    /**
     * 我的用户信息
     * @return MineUserInfo
     */
    @GET("/p/user/userInfos")
    suspend fun getUserInfos(): ApiResponse<MineUserInfo>

    /**
     * 是否是vip用户
     * @return UserVipBean
     */
    @GET("/p/user/userInfos")
    suspend fun getUserVip(): ApiResponse<UserVipBean>

    /**
     * 查询防伪码
     * @param codeInfo codeInfo
     * @return AntiFakeResult
     */
    @GET("/scanningCode/checkSecurityCodeInfo")
    suspend fun checkSecurityCode(@Query("codeInfo") codeInfo: String): ApiResponse<AntiFakeResult>

    /**
     * 首页轮播图
     * @param imgType 图片类型
     * @return List<BannerBean>
     */
    @GET("/indexImgs")
    suspend fun getIndexImages(@Query("imgType") imgType: Int): ApiResponse<MutableList<BannerBean>>

    /**
     * 添加发票头
     *
     * @return Any
     */
    @POST("p/orderInvoice/header/header/post")
    suspend fun addInvoiceHeader(@Body param: AddInvoiceHeaderParam): ApiResponse<Any>

    /**
     * cd 兑换
     * @param cd cd
     * @return CDKResultBean
     */
    @POST("p/cd/key/exchange")
    suspend fun exchangeCdKey(@Body cd: RequestBody): ApiResponse<CDKResultBean>

    /**
     * 删除用户浏览记录
     */
    @POST("/p/prodBrowseLog/del")
    suspend fun deleteBrowseRecords(@Body param: Map<String, IntArray?>): ApiResponse<Any>

    /**
     * 获取优惠券列表
     * @param pages 当前页
     * @param count 页面大小
     * @param openCouponType 优惠券类型
     * @param statusList 状态
     * @return BasePageBean<CouponInfo>
     */
    @GET("/p/myCoupon/getCouponList")
    suspend fun getCouponList(
        @Query("current") pages: Int?,
        @Query("pages") pagecount: Int?,
        @Query("size") count: Int?,
        @Query("statusList") statusList: IntArray?,
        @Query("openCouponType") openCouponType: String?
    ): ApiResponse<BasePageBean<CouponInfo>>

    /**
     * 获取浏览记录
     * @param current 当前页
     * @param size 页面大小
     * @return BrowseRecordBean
     */
    @GET("/p/prodBrowseLog/page")
    suspend fun getBrowseRecords(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<BrowseRecordBean>

    /**
     * 获取中奖记录
     * @param type 类型
     * @param current 当前页
     * @param size 页面大小
     * @return RewardBean
     */
    @GET("/p/winningRecord/getWinningRecordList")
    suspend fun getWinningRecords(
        @Query("type") type: Int,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<RewardBean>

    /**
     * 获取发票记录
     * @param current 当前页
     * @param size 页面大小
     * @return BasePageBean<InvoiceItemInfo>
     */
    @GET("p/orderInvoice/page")
    suspend fun getInvoicePage(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<BasePageBean<InvoiceItemInfo>>

    /**
     * 获取发票头
     * @return List<InvoiceHeaderBean>
     */
    @GET("p/orderInvoice/header/header/listAll")
    suspend fun listInvoiceHeaders(): ApiResponse<MutableList<InvoiceHeaderBean>>

    /**
     * 获取卡包下nft列表
     * @param deckId 包ID
     * @return List<ProductBean>
     */
    @GET("/p/collectCard/prodsOfCardDeck")
    suspend fun getDeckProducts(
        @Query("deckId") deckId: Int
    ): ApiResponse<List<ProductBean>>

    /**
     * 申请更新发票
     * @param param 请求参数
     * @return InvoiceDetailBean
     */
    @POST("p/orderInvoice/info/update")
    suspend fun updateInvoiceInfo(@Body param: InvoiceApplyParam): ApiResponse<InvoiceDetailBean>

    /**
     * 删除中奖记录
     * @param winningId id
     * @return Any
     */
    @GET("/p/winningRecord/removeWinningById")
    suspend fun removeWinningRecord(@Query("winningId") winningId: String?): ApiResponse<Any>

    /**
     * 获取nft详情
     * @param id id
     * @return UrlBean
     */
    @GET("/p/dc/nftDetailUrl")
    suspend fun getNftDetailUrl(@Query("id") id: String): ApiResponse<UrlBean>

    /**
     * 申请开发票
     * @param param 请求参数
     * @return InvoiceDetailBean
     */
    @POST("p/orderInvoice/info/create")
    suspend fun createInvoiceInfo(@Body param: InvoiceApplyParam): ApiResponse<InvoiceDetailBean>

    /**
     * 获取发票信息详情（包括开票列表）
     * @param id id
     * @return InvoiceDetailBean
     */
    @GET("p/orderInvoice/infoById/{id}")
    suspend fun getInvoiceById(@Path("id") id: String): ApiResponse<InvoiceDetailBean>

    /**
     * 我的首页
     * @return MineInfo
     */
    @GET("/p/user/centerInfo")
    suspend fun getMineInfo(): ApiResponse<MineInfo>


    /**
     * 获取卡包列表
     * @param current 当前页
     * @param size 页面大小
     * @return BasePageBean<CollectRecord>
     */
    @GET("/p/collectCard/getDeckList")
    suspend fun getDeckList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<BasePageBean<CollectRecord>>

    /**
     * 获取优惠券使用规则
     * @return RuleBean
     */
    @GET("coupon/getCouponUsageRules")
    suspend fun getCouponUsageRules(): ApiResponse<RuleBean>

    /**
     * 查询最后一次mint的NFT对象
     * @return LatestAirDropBean
     */
    @GET("p/dc/latestAirDrop")
    suspend fun getLatestAirDrop(): ApiResponse<LatestAirDropBean>

    /**
     * 获取我的权益
     */
    @GET("p/user/rights")
    suspend fun getUserRights(): ApiResponse<MemberEquityDetailBean>


}
