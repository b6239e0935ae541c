/*
 * Exposes the server calls of the "mine" section as suspend functions for coroutine callers.
 * MineApi2 keeps no state of its own. Each method makes one call on the shared MineApi.api object
 * inside executeRequest, which it inherits from NetworkErrorHandler, and returns that helper's
 * ApiResponse. Arguments pass straight through with no checks or conversion, so validation, paging
 * values and null handling rest with the caller and the endpoint it reaches. No method depends on
 * another, so they can be called in any order.
 */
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
import com.sx.core.network.NetworkErrorHandler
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

/**
 * Every method here follows one pattern: the lambda given to executeRequest makes the actual call,
 * and the type that call returns sets the ApiResponse type of the method.
 */
class MineApi2 : NetworkErrorHandler() {

    suspend fun addInvoiceHeader(param: AddInvoiceHeaderParam): ApiResponse<Any> {
        return executeRequest {
            MineApi.api.addInvoiceHeader(param)
        }
    }

    /**
     * current and size go unchanged to getBrowseRecords. Nothing here checks that they are
     * positive, so a page of 0 reaches the call as 0.
     */
    suspend fun getBrowseRecords(current: Int, size: Int): ApiResponse<BrowseRecordBean> {
        return executeRequest {
            MineApi.api.getBrowseRecords(current, size)
        }
    }

    /**
     * The id is looked up through getUserNftDetailFromDeck, not through the getNftDetail call used
     * by getNftDetail below, and the result is a CheckUserNftDetailBean.
     */
    suspend fun checkUserNftDetail(id: Int): ApiResponse<CheckUserNftDetailBean> {
        return executeRequest {
            MineApi.api.getUserNftDetailFromDeck(id)
        }
    }


    suspend fun checkSecurityCode(codeInfo: String): ApiResponse<AntiFakeResult> {
        return executeRequest {
            MineApi.api.checkSecurityCode(codeInfo)
        }
    }

    /**
     * The caller builds the RequestBody, and its content type and fields go to exchangeCdKey
     * untouched.
     */
    suspend fun exchangeCdKey(param: RequestBody): ApiResponse<CDKResultBean> {
        return executeRequest {
            MineApi.api.exchangeCdKey(param)
        }
    }


    /**
     * Sends the param to createInvoiceInfo. submitInvoice takes the same InvoiceApplyParam type
     * but sends it to updateInvoiceInfo, so choosing the wrong method turns a create into an
     * update or the other way round.
     */
    suspend fun applyInvoice(param: InvoiceApplyParam): ApiResponse<InvoiceDetailBean> {
        return executeRequest {
            MineApi.api.createInvoiceInfo(param)
        }
    }


    /**
     * Despite the generic name, the map is sent to deleteBrowseRecords, so every call here removes
     * browse records. The keys and the IntArray values are whatever the caller builds.
     */
    suspend fun postIntArrayParams(map: Map<String, IntArray>): ApiResponse<Any> {
        return executeRequest {
            MineApi.api.deleteBrowseRecords(map)
        }
    }


    /**
     * The nullable id goes to removeWinningRecord as it is. A null is not filtered out here.
     */
    suspend fun requestById(id: String?): ApiResponse<Any> {
        return executeRequest {
            MineApi.api.removeWinningRecord(id)
        }
    }


    /**
     * All five filters are nullable and are passed positionally to getCouponList in this same
     * order. Reordering parameters of the same type, such as type, status and category, would
     * compile but send the wrong filter.
     */
    suspend fun getCouponPage(
        type: Int?,
        status: Int?,
        category: Int?,
        ids: IntArray?,
        keyword: String?
    ): ApiResponse<BasePageBean<CouponInfo>> {
        return executeRequest {
            MineApi.api.getCouponList(type, status, category, ids, keyword)
        }
    }

    suspend fun getCardHadList(type: Int?): ApiResponse<List<CardHadListBean>> {
        return executeRequest {
            MineApi.api.getCardList(type)
        }
    }


    /**
     * pageNum and pageSize are forwarded to getDeckList, which yields paged CollectRecord items.
     */
    suspend fun getCollectRecords(pageNum: Int, pageSize: Int): ApiResponse<BasePageBean<CollectRecord>> {
        return executeRequest {
            MineApi.api.getDeckList(pageNum, pageSize)
        }
    }


    /**
     * The rule returned here comes from getCouponUsageRules.
     */
    suspend fun getRule(): ApiResponse<RuleBean> {
        return executeRequest {
            MineApi.api.getCouponUsageRules()
        }
    }


    suspend fun getInvoiceDetail(no: String): ApiResponse<InvoiceDetailBean> {
        return executeRequest {
            MineApi.api.getInvoiceById(no)
        }
    }

    suspend fun getInvoiceDetailByOrderNum(orderNum: String): ApiResponse<InvoiceDetailByOrderNumBean> {
        return executeRequest {
            MineApi.api.getInvoiceByOrderNumber(orderNum)
        }
    }


    suspend fun getInvoiceHeaders(): ApiResponse<MutableList<InvoiceHeaderBean>> {
        return executeRequest {
            MineApi.api.listInvoiceHeaders()
        }
    }


    suspend fun getLatestAirDrop(): ApiResponse<LatestAirDropBean> {
        return executeRequest {
            MineApi.api.getLatestAirDrop()
        }
    }


    suspend fun getMemberEquityDetail(): ApiResponse<MemberEquityDetailBean> {
        return executeRequest {
            MineApi.api.getUserRights()
        }
    }


    suspend fun getBanners(type: Int): ApiResponse<MutableList<BannerBean>> {
        return executeRequest {
            MineApi.api.getIndexImages(type)
        }
    }


    suspend fun getMineInfo(): ApiResponse<MineInfo> {
        return executeRequest {
            MineApi.api.getMineInfo()
        }
    }


    suspend fun getInvoiceItems(pageNum: Int, pageSize: Int): ApiResponse<BasePageBean<InvoiceItemInfo>> {
        return executeRequest {
            MineApi.api.getInvoicePage(pageNum, pageSize)
        }
    }

    /**
     * 获取 NFT 详情
     */
    suspend fun getNftDetail(id: Int): ApiResponse<NFTDetailBean> {
        return executeRequest {
            MineApi.api.getNftDetail(id)
        }
    }


    /**
     * getUrlByCode reaches getNftReceiveUrl, while getUrlByKey below reaches getNftDetailUrl. Both
     * return a UrlBean, so the method chosen, not the result type, decides which URL comes back.
     */
    suspend fun getUrlByCode(code: String): ApiResponse<UrlBean> {
        return executeRequest {
            MineApi.api.getNftReceiveUrl(code)
        }
    }

    suspend fun getUrlByKey(key: String): ApiResponse<UrlBean> {
        return executeRequest {
            MineApi.api.getNftDetailUrl(key)
        }
    }


    suspend fun getProducts(type: Int): ApiResponse<List<ProductBean>> {
        return executeRequest {
            MineApi.api.getDeckProducts(type)
        }
    }

    /**
     * body is a plain String, not a RequestBody, and it is passed together with type to
     * listShopCoupon.
     */
    suspend fun getCoupons(
        type: Int,
        body: String
    ): ApiResponse<MutableList<CouponInfo>> {
        return executeRequest {
            MineApi.api.listShopCoupon(type, body)
        }
    }

    suspend fun getMineUserInfo(): ApiResponse<MineUserInfo> {
        return executeRequest {
            MineApi.api.getUserInfos()
        }
    }

    /**
     * 福利中心用户券类型数量
     */
    suspend fun getWelfareCouponCount(): ApiResponse<WelfareCouponCountBean> {
        return executeRequest {
            MineApi.api.getWelfareCenterCouponTypes()
        }
    }

    /**
     * type, current and size are passed positionally to getWinningRecords, so the caller must keep
     * this order.
     */
    suspend fun getWinningRecords(
        type: Int,
        current: Int,
        size: Int
    ): ApiResponse<RewardBean> {
        return executeRequest {
            MineApi.api.getWinningRecords(type, current, size)
        }
    }


    /**
     * 确认收货
     */
    suspend fun confirmReceipt(orderNumber: String): ApiResponse<Any> {
        return executeRequest {
            MineApi.api.confirmReceipt(orderNumber)
        }
    }

    /**
     * Sends the Long map to receiveCoupon, so calling this claims a coupon rather than posting
     * general data.
     */
    suspend fun postLongParams(params: Map<String, Long>): ApiResponse<Any> {
        return executeRequest {
            MineApi.api.receiveCoupon(params)
        }
    }


    /**
     * Despite its name, this calls revokeInvoice with the caller's body and returns the resulting
     * InvoiceDetailBean.
     */
    suspend fun queryInvoiceDetail(body: RequestBody): ApiResponse<InvoiceDetailBean> {
        return executeRequest {
            MineApi.api.revokeInvoice(body)
        }
    }

    suspend fun getScoreInfo(): ApiResponse<ScoreInfoBean> {
        return executeRequest {
            MineApi.api.getScoreInfo()
        }
    }


    /**
     * Forwards the body to sendInvoiceMail. The response carries no typed data, because its
     * payload is Any.
     */
    suspend fun postBody(body: RequestBody): ApiResponse<Any> {
        return executeRequest {
            MineApi.api.sendInvoiceMail(body)
        }
    }

    /**
     * Sends the same parameter type as applyInvoice, but to updateInvoiceInfo.
     */
    suspend fun submitInvoice(param: InvoiceApplyParam): ApiResponse<InvoiceDetailBean> {
        return executeRequest {
            MineApi.api.updateInvoiceInfo(param)
        }
    }


    suspend fun getUserVip(): ApiResponse<UserVipBean> {
        return executeRequest {
            MineApi.api.getUserVip()
        }
    }
}
