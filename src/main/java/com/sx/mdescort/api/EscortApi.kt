/*
 * Declares the escort feature's HTTP calls as a Retrofit interface: carriage setup, random tasks,
 * attacks and their history, magic shields, rules, the prop shop, mail and online status. Each
 * method is a suspend function, so callers must run it inside a coroutine. Every call returns the
 * payload wrapped in ApiResponse. POST bodies are raw RequestBody values that the caller builds.
 * The companion object creates a single shared implementation through RetrofitClient, and callers
 * reach it through get().
 */
package com.sx.mdescort.api

import com.sx.bridge.bean.BasePageBean
import com.sx.core.network.RetrofitClient
import com.sx.mdescort.bean.AttackHistoryInfo
import com.sx.mdescort.bean.AttackResult
import com.sx.mdescort.bean.CarriageDetailBean
import com.sx.mdescort.bean.EscortCarConfigInfo
import com.sx.mdescort.bean.EscortMessageInfo
import com.sx.mdescort.bean.EscortNowInfo
import com.sx.mdescort.bean.EscortRuleBean
import com.sx.mdescort.bean.ExchangeBean
import com.sx.mdescort.bean.ExperienceInfo
import com.sx.mdescort.bean.HijackRuleBean
import com.sx.mdescort.bean.MagicShieldStateInfo
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.bean.RankInfo
import com.sx.mdescort.bean.ShareAttackCountInfo
import com.sx.mdescort.bean.UserDoingCarriageBean
import com.sx.mdescort.bean.UserSimpleInfo
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most paths are relative ("p/escort/..."), so Retrofit resolves them against the base URL,
 * including any path segment the base URL has. The path for getAvailableRandomCount starts with
 * "/", so it resolves against the host root instead. The path for updateOnlineStatus sits outside
 * the escort prefix. Paging in getMailList is passed through as given in current and size, and
 * each call fetches one page.
 */
interface EscortApi {

    /**
     * 护送配置
     */
    @GET("p/escort/carriages")
    suspend fun getCarriages(): ApiResponse<EscortCarConfigInfo>

    /**
     * 剩余刷新次数
     */
    @GET("/p/escort/availableRandomCount")
    suspend fun getAvailableRandomCount(): ApiResponse<MaterialData>

    /**
     * 押镖排行榜
     */
    @GET("p/escort/rank")
    suspend fun getRank(@Query("type") type: String?): ApiResponse<List<RankInfo>>

    /**
     * 随机护送任务
     */
    @GET("p/escort/randomNext")
    suspend fun getRandomNext(): ApiResponse<UserDoingCarriageBean>

    /**
     * 获取任务详情
     */
    @GET("p/escort/carriageDetail")
    suspend fun getCarriageDetail(@Query("id") id: Long): ApiResponse<CarriageDetailBean>

    /**
     * 解锁特殊镖车
     */
    @POST("p/escort/createCarriage")
    suspend fun createCarriage(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 申请拦截（攻击镖车）
     */
    @POST("p/escort/attack")
    suspend fun attack(@Body body: RequestBody): ApiResponse<AttackResult>

    /**
     * 获取被拦截记录
     */
    @GET("p/escort/attackedHistory")
    suspend fun getAttackedHistory(@Query("id") id: String): ApiResponse<AttackHistoryInfo>

    /**
     * 运镖历史
     */
    @GET("p/escort/history")
    suspend fun getHistory(): ApiResponse<List<ExperienceInfo>>

    /**
     * 查看我当前的护送任务
     */
    @GET("p/escort/myCarriageInfo")
    suspend fun getMyCarriageInfo(): ApiResponse<UserDoingCarriageBean>

    /**
     * 使用复仇券
     */
    @GET("p/escort/findUserByRevengeCoupon")
    suspend fun findUserByRevengeCoupon(@Query("id") id: Long): ApiResponse<UserDoingCarriageBean>

    /**
     * 为新人助力
     */
    @POST("p/escort/markCompleteNewerHelp")
    suspend fun markCompleteNewerHelp(): ApiResponse<Any>

    /**
     * 查询是否使用魔法盾
     */
    @GET("p/escort/tryUseMagicShieldState")
    suspend fun getTryUseMagicShieldState(@Query("id") id: Long): ApiResponse<MagicShieldStateInfo>

    /**
     * 使用魔法盾
     */
    @POST("p/escort/useMagicShield")
    suspend fun useMagicShield(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 获取规则说明
     */
    @GET("p/escort/ruleDesc")
    suspend fun getRuleDesc(): ApiResponse<HijackRuleBean>

    /**
     * 获取护送规则
     */
    @GET("p/escort/escortRules")
    suspend fun getEscortRules(): ApiResponse<EscortRuleBean>

    /**
     * 自己主动打完离开护送
     */
    @GET("p/escort/selfInterruptEscort")
    suspend fun selfInterruptEscort(@Query("id") id: Long): ApiResponse<Any>

    /**
     * 护送剧情的加速sp
     */
    @GET("p/escort/boost/props")
    suspend fun getBoostProps(): ApiResponse<ShareAttackCountInfo>

    /**
     * 简版个人信息
     */
    @GET("p/escort/userInfo")
    suspend fun getUserInfo(): ApiResponse<UserSimpleInfo>

    /**
     * 获取背包列表
     */
    @GET("p/escort/backpack/props")
    suspend fun getBackpackProps(): ApiResponse<List<MaterialData>>

    /**
     * 获取兑换商城
     */
    @GET("p/escort/shop/prop/{propType}")
    suspend fun getShopProp(@Path("propType") propType: String): ApiResponse<ExchangeBean>

    /**
     * 购买商城道具
     */
    @POST("p/escort/shop/prop")
    suspend fun buyShopProp(@Body body: RequestBody): ApiResponse<Any>

    /**
     * 获取最近一次运镖/运镖剧情
     */
    @GET("p/escort/latestCarriageProcess")
    suspend fun getLatestCarriageProcess(): ApiResponse<EscortNowInfo>

    /**
     * 我的邮箱的消息列表
     */
    @GET("p/escort/mail/list")
    suspend fun getMailList(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): ApiResponse<BasePageBean<EscortMessageInfo>>

    /**
     * 领取护送邮箱的邮件奖励
     */
    @PUT("p/escort/mail/{id}/prize/pick")
    suspend fun pickMailPrize(@Path("id") id: Long): ApiResponse<Any>

    /**
     * 更新用户在线状态
     */
    @PUT("user/online/{module}/{onlineStatus}")
    suspend fun updateOnlineStatus(
        @Path("module") module: String,
        @Path("onlineStatus") onlineStatus: String
    ): ApiResponse<Any>

    /**
     * Holds the one implementation of this interface, so callers don't each build their own from
     * RetrofitClient.
     */
    companion object {
        // Built once, when the companion is first initialized, and then reused for the life of the
        // process.
        private val api: EscortApi =
            RetrofitClient.getService(EscortApi::class.java)

        // Returns the same cached instance on every call.
        fun get(): EscortApi = api
    }
}
