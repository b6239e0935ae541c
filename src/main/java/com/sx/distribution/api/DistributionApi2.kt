/*
 * Exposes the distribution network endpoints as suspend functions that each return an ApiResponse.
 * Every method gets the service from DistributionApi.getApi(), calls one endpoint inside a lambda,
 * and hands that lambda to executeRequest. Some methods first build a parameter map:
 * searchGoodsPage and getOrderPage pass the map as is, while selectProduct and getBillList convert
 * it with toJsonBody first. The class holds no fields, so the methods share no state and can be
 * called in any order.
 */
package com.sx.distribution.api

import com.sx.bridge.bean.BannerBean
import com.sx.bridge.bean.BasePageBean
import com.sx.core.network.NetworkErrorHandler
import com.sx.core.utils.DateUtils
import com.sx.distribution.bean.BillListBean
import com.sx.distribution.bean.DistributionGoodsBean
import com.sx.distribution.bean.InviteBean
import com.sx.distribution.bean.NetStatisticsBean
import com.sx.distribution.bean.OrderBean
import com.sx.distribution.bean.ProPromoteDataBean
import com.sx.distribution.bean.ShareConfigBean
import com.sx.distribution.bean.UserInfoBean
import com.sx.network.entity.ApiResponse
import app.distribution.FlowType
import app.distribution.OrderStatus
import app.distribution.RecordState
import app.distribution.SortType

class DistributionApi2 : NetworkErrorHandler() {

    /**
     * 获取分销商品
     * @param sort 排序
     * @return List<DistributionGoodsBean>
     */
    suspend fun getSortedGoods(sort: SortType): ApiResponse<List<DistributionGoodsBean>> {
        // Only sort.type goes to the endpoint, not the enum itself, so the server sees whatever
        // value that enum entry carries.
        return executeRequest { DistributionApi.getApi().getHotProducts(sort.type) }
    }

    /**
     * 获取商品分享信息
     * @param prodId 商品ID
     * @return ShareConfigBean
     */
    suspend fun getShareConfig(prodId: String): ApiResponse<ShareConfigBean> {
        return executeRequest { DistributionApi.getApi().getShareInfo(prodId) }
    }

    /**
     * 获取个人中心数据
     * @return UserInfoBean
     */
    suspend fun getUserInfo(): ApiResponse<UserInfoBean> {
        return executeRequest { DistributionApi.getApi().getUserInfo() }
    }

    /**
     * 获取邀约信息
     * @return InviteBean
     */
    suspend fun getInviteInfo(shareContent: String): ApiResponse<InviteBean> {
        return executeRequest {
            DistributionApi.getApi().getInviteBrief(shareContent)
        }
    }

    /**
     * 同步分销数据
     */
    suspend fun syncData(): ApiResponse<Any> {
        return executeRequest { DistributionApi.getApi().checkUser() }
    }

    /**
     * 获取数量
     * @return 数量
     */
    suspend fun getCount(): ApiResponse<Int> {
        // The Int count comes from the clearCollect endpoint; no parameters are sent.
        return executeRequest { DistributionApi.getApi().clearCollect() }
    }

    /**
     * 精选
     * @param prodId 商品ID
     */
    suspend fun selectProduct(prodId: String): ApiResponse<Any> {
        // A map with the single prodId key is serialized by toJsonBody, so the id travels as a
        // JSON body and not as a plain argument like in getShareConfig.
        val params = buildMap<String, Any> {
            put("prodId", prodId)
        }
        return executeRequest { DistributionApi.getApi().collectProduct(toJsonBody(params)) }
    }

    /**
     * 搜索商品
     * @param current 当前页码
     * @param size 每页数量
     * @param keyword 搜索关键字
     * @param sort 排序方式
     * @return BasePageBean<DistributionGoodsBean>
     */
    suspend fun searchGoodsPage(
        current: Int,
        size: Int = 20,
        keyword: String? = null,
        sort: SortType? = null,
    ): ApiResponse<BasePageBean<DistributionGoodsBean>> {
        // The optional keys are added only when non-null, so a missing keyword or sort is left out
        // of the map rather than sent as null; for example, searchGoodsPage(1) sends just
        // current=1 and size=20. The map goes to getProductPage unchanged, without toJsonBody.
        val params = buildMap<String, Any> {
            put("current", current)
            put("size", size)
            keyword?.let { put("keyword", it) }
            sort?.let { put("sort", it.type) }
        }
        return executeRequest { DistributionApi.getApi().getProductPage(params) }
    }

    /**
     * 获取Banner
     * @param imgType Banner类型
     */
    suspend fun getBanners(imgType: Int): ApiResponse<List<BannerBean>> {
        return executeRequest { DistributionApi.getApi().getBanners(imgType) }
    }

    /**
     * 获取账单列表
     * @param current 当前页码
     * @param timeMillis 账单所属月份
     * @param recordState 账单类型
     * @param flowType 流水类型
     * @return BillListBean
     */
    suspend fun getBillList(
        current: Int, timeMillis: Long,
        recordState: RecordState,
        flowType: FlowType,
    ): ApiResponse<BillListBean> {
        val params = buildMap<String, Any> {
            put("current", current)
            // The page size is fixed at 20 here, so callers cannot change it, unlike in
            // searchGoodsPage and getGoodsPage.
            put("size", 20)
            // timeMillis is cut down to a year-month string, so any instant inside a month selects
            // the same month's bills.
            put("queryMonth", DateUtils.format(timeMillis, "yyyy-MM"))
            put("billingType", recordState.type)
            // FlowType.ALL adds no referenceType key, so the request is not filtered by flow type;
            // any other value sends its type.
            if (flowType != FlowType.ALL) {
                put("referenceType", flowType.type)
            }
        }
        return executeRequest { DistributionApi.getApi().getBillList(toJsonBody(params)) }
    }

    /**
     * 获取精选商品列表分页数据
     * @param page 页码
     * @param size 每页条数
     * @return BasePageBean<DistributionGoodsBean>
     */
    suspend fun getGoodsPage(page: Int, size: Int = 20): ApiResponse<BasePageBean<DistributionGoodsBean>> {
        // Page and size go to getCollectPage as separate arguments rather than in a map; size
        // defaults to 20.
        return executeRequest { DistributionApi.getApi().getCollectPage(page, size) }
    }

    /**
     * 获取精选商品详情
     * @param prodId 商品ID
     * @return DistributionGoodsBean
     */
    suspend fun getGoodsDetail(prodId: String): ApiResponse<DistributionGoodsBean> {
        return executeRequest { DistributionApi.getApi().getProductInfo(prodId) }
    }

    /**
     * 获取推荐商品
     * @return List<DistributionGoodsBean>
     */
    suspend fun getGoodsList(): ApiResponse<List<DistributionGoodsBean>> {
        return executeRequest { DistributionApi.getApi().getHighCommissionGoods() }
    }

    /**
     * 获取某时间段内的收益数据统计
     * @param type 时间分类
     * @return NetStatisticsBean
     */
    suspend fun getNetStatistics(type: Int): ApiResponse<NetStatisticsBean> {
        // The period type is forwarded unchanged; this method does not check its range.
        return executeRequest { DistributionApi.getApi().getIncomeCount(type) }
    }

    /**
     * 获取订单列表分页数据
     * @param current 下一页页码
     * @param status 订单状态
     * @return BasePageBean<OrderBean>
     */
    suspend fun getOrderPage(current: Int, status: OrderStatus): ApiResponse<BasePageBean<OrderBean>> {
        val params = buildMap<String, Any> {
            put("current", current)
            put("size", 20)
            // OrderStatus.ALL leaves out the status key, so orders of every status are returned;
            // any other value sends status.status. The size is fixed at 20.
            if (status != OrderStatus.ALL) {
                put("status", status.status)
            }
        }
        return executeRequest { DistributionApi.getApi().getOrderList(params) }
    }

    /**
     * 获取商品推广数据
     * @param prodId 商品ID
     * @param monthNum 数据分类
     * @return ProPromoteDataBean
     */
    suspend fun getProPromoteData(prodId: String, monthNum: Int): ApiResponse<ProPromoteDataBean> {
        // prodId and monthNum are forwarded unchanged to the endpoint of the same name.
        return executeRequest { DistributionApi.getApi().getProPromoteData(prodId, monthNum) }
    }
}
