package com.sx.bridge.router

import android.os.Bundle
import app.router.RouteCall
import app.shop.type.BuyEntrance
import app.shop.type.EntryPoint
import routetype.GoodsStatus
import app.shop.type.LoginAction
import app.shop.type.MemberType
import app.shop.type.PayResult
import app.shop.type.PriceMode
import app.shop.type.ProductListSource
import app.shop.type.ShareMode
import com.sx.bridge.bean.CommentNeedData
import com.sx.bridge.bean.InvoiceDetailBean
import com.sx.bridge.bean.InvoiceHeaderBean

/**
 * 提供路由方法的默认参数
 */

fun RouteNavigator.gotoConfirmOrder(
    orderId: Int,
    from: BuyEntrance,
    extras: Bundle?,
    refreshOld: Boolean = true,
    priceMode: PriceMode = PriceMode.NORMAL
): RouteCall = this.gotoConfirmOrder(orderId, from, extras, refreshOld, priceMode)

/**
 * Each function here passes every argument through unchanged; its only effect is the default
 * values, so callers may leave them out.
 */
fun RouteNavigator.getProductListFragment(
    entry: EntryPoint,
    extra: Bundle? = null,
    sort: Bundle? = null
): RouteCall = this.getProductListFragment(entry, extra, sort)

fun RouteNavigator.gotoProductDetail(
    flag: String,
    id: String? = null,
    mode: ShareMode = ShareMode.NORMAL
): RouteCall = this.gotoProductDetail(flag, id, mode)

fun RouteNavigator.gotoOrderDetail(orderId: String, goodsId: String = ""): RouteCall = this.gotoOrderDetail(orderId, goodsId)

fun RouteNavigator.gotoSearch(fromType: MemberType = MemberType.NORMAL): RouteCall = this.gotoSearch(fromType)

/**
 * isEort defaults to -1 and isAll to 0; amount is nullable but defaults to 0.00 rather than null.
 */
fun RouteNavigator.gotoCashier(
    fromType: GoodsStatus,
    fromId: String,
    isEort: Int = -1,
    isAll: Int = 0,
    amount: Double? = 0.00
): RouteCall = this.gotoCashier(fromType,fromId,isEort,isAll,amount)

fun RouteNavigator.getDistributionGoodsList(
    entry: ProductListSource,
    navigationExtra: Bundle? = null
):RouteCall = this.getDistributionGoodsList(entry,navigationExtra)

fun RouteNavigator.getCouponListFragment(
    pageIndex: Int,
    orderParams: Bundle?,coupon: Bundle?,extra: String? = null
):RouteCall = this.getCouponListFragment(pageIndex,orderParams,coupon,extra)


/**
 * A criteria of -1 is the default when the caller gives no filter.
 */
fun RouteNavigator.gotoRewardRecord(criteria: Int = -1): RouteCall = this.gotoRewardRecord(criteria)

/**
 * initialTab defaults to -1 and loginAction to null when only the main screen is wanted.
 */
fun RouteNavigator.gotoMain(initialTab: Int = -1, loginAction: LoginAction? = null): RouteCall = this.gotoMain(initialTab, loginAction)

/**
 * Comment and verify steps are on by default; commentData defaults to an instance built from four
 * empty strings.
 */
fun RouteNavigator.orderResult(
    result: PayResult,
    orderId:String,
    needComment: Boolean = true,
    needVerify: Boolean = true,
    commentData: CommentNeedData = CommentNeedData("","","","")
): RouteCall = this.orderResult(result,orderId,needComment,needVerify, commentData)

/**
 * Both invoice keys default to empty strings, not null.
 */
fun RouteNavigator.gotoInvoiceDetail(invoiceNo:String = "",invoiceCode:String = ""): RouteCall = this.gotoInvoiceDetail(invoiceNo,invoiceCode)

fun RouteNavigator.gotoInvoiceApply(
    supportInvoiceNos:String = "", approvedAmount:Double = 0.0, resubmitParam: InvoiceDetailBean? = null, showInvoiceItems: Boolean = false
): RouteCall = this.gotoInvoiceApply(supportInvoiceNos,approvedAmount,resubmitParam,showInvoiceItems)

fun RouteNavigator.gotoAddInvoiceHeader(needEditHeader: InvoiceHeaderBean? = null): RouteCall = this.gotoAddInvoiceHeader(needEditHeader)

fun RouteNavigator.gotoComment(orderId:String,orderCode:String,orderType:String,goodsId:String?,fromDetail: Boolean = false): RouteCall = this.gotoComment(orderId,orderCode,orderType,goodsId,fromDetail)

fun RouteNavigator.gotoAssistanceDialogDialog(needRefresh: Boolean = false): RouteCall = this.gotoAssistanceDialogDialog(needRefresh)

fun RouteNavigator.gotoEscortMain(tabIndex: Int = 0): RouteCall = this.gotoEscortMain(tabIndex)

/**
 * flightId defaults to -1 when no flight is given.
 */
fun RouteNavigator.gotoEscortHijack(flightId: Long = -1): RouteCall = this.gotoEscortHijack(flightId)

/**
 * POST, wrapping and auth are all off unless asked for; h5url may be null.
 */
fun RouteNavigator.gotoWeb(
    url: String, h5url:String?=null, isPost: Boolean = false,
    needWrap:Boolean = false, needAuth:Boolean = false
): RouteCall = this.gotoWeb(url, h5url, isPost, needWrap, needAuth)
