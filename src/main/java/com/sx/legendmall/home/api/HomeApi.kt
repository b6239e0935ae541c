/*
 * Wraps the home-screen network calls behind suspend methods. Every method forwards its arguments
 * to the HomeService singleton inside a lambda and runs that lambda through executeRequest, which
 * is inherited from NetworkErrorHandler. The method then returns the ApiResponse it gets back.
 * HomeApi holds no state of its own.
 */
package com.sx.legendmall.home.api

import com.sx.bridge.bean.BannerBean
import com.sx.bridge.bean.BasePageBean
import com.sx.bridge.bean.InfoBean
import com.sx.bridge.bean.PrizeBean
import com.sx.bridge.bean.RuleBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.legendmall.home.bean.HomeDataBean
import com.sx.legendmall.home.bean.ReceiveRewardBean
import com.sx.legendmall.home.bean.Score
import com.sx.legendmall.home.bean.TaskPanelBean
import com.sx.network.entity.ApiResponse
import okhttp3.RequestBody

/**
 * 首页相关Api接口 - 处理首页数据请求
 */
class HomeApi : NetworkErrorHandler() {
    /**
     * 获取首页数据
     * @return ApiResponse<HomeDataBean> API响应，包含首页数据
     */
    suspend fun getHomeData(): ApiResponse<HomeDataBean> {
        // HomeService.getInstance() is called inside the lambda, so the service is looked up each
        // time executeRequest runs the block, not when HomeApi is created.
        return executeRequest { HomeService.getInstance().getHomeData() }
    }

    /**
     * 按id和类型获取信息
     */
    suspend fun getInfo(id:String,type:Int): ApiResponse<InfoBean> {
        // id and type are passed through unchanged; nothing is validated here.
        return executeRequest { HomeService.getInstance().getInfo(id,type) }
    }

    /**
     * 获取奖品列表
     */
    suspend fun getPrizes(
        isUser: Int,
        type: Int?,
        current: Int,
        size: Int
    ): ApiResponse<BasePageBean<PrizeBean>> {
        // A null type is forwarded as null. current and size are page arguments and are passed in
        // the same order the service method expects.
        return executeRequest { HomeService.getInstance().getPrizes(isUser,type, current, size) }
    }

    /**
     * 按所选月份获取列表
     */
    suspend fun getMonthRecords(selectMonth:String): ApiResponse<ArrayList<String>> {
        // selectMonth is sent as given; its format is not checked before the call.
        return executeRequest { HomeService.getInstance().getMonthRecords(selectMonth) }
    }

    /**
     * 获取规则数据
     * @return ApiResponse<RuleBean> 规则数据响应
     */
    suspend fun getRules(): ApiResponse<RuleBean> {
        // Takes no arguments, so each call requests the rules afresh.
        return executeRequest { HomeService.getInstance().getRules() }
    }

    /**
     * 获取Banner列表
     * @return ApiResponse<List<BannerBean>> Banner列表响应
     */
    suspend fun getBanners(): ApiResponse<List<BannerBean>> {
        // Any empty list arrives inside the ApiResponse as the service returns it.
        return executeRequest { HomeService.getInstance().getBanners() }
    }

    /**
     * 获取首页任务面板
     * @return ApiResponse<TaskPanelBean> 任务面板响应
     */
    suspend fun getTaskPanel(): ApiResponse<TaskPanelBean> {
        return executeRequest { HomeService.getInstance().getTaskPanel() }
    }

    /**
     * 获取积分
     */
    suspend fun getScore(): ApiResponse<Score> {
        return executeRequest { HomeService.getInstance().getScore() }
    }

    /**
     * 领取奖励
     * @return ApiResponse<ReceiveRewardBean> 领取奖励响应
     */
    suspend fun receiveReward(param: RequestBody): ApiResponse<ReceiveRewardBean> {
        // The caller builds the RequestBody; it is forwarded untouched, with no content type or
        // fields added here.
        return executeRequest { HomeService.getInstance().receiveReward(param) }
    }
}
