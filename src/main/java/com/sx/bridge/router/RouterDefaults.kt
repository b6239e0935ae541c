/*
 * Adds Kotlin default arguments to RouteNavigator routes. Each extension forwards its arguments in
 * order to the matching open or get method and returns that RouteCall. Fragment getters return
 * RouteCall<Fragment>, and the rest return RouteCall<Void>. Only gotoConfirmOrder and gotoComment
 * change an argument: a null extras becomes an empty Bundle, and a null goodsId becomes an empty
 * string.
 */
package com.sx.bridge.router

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.router.RouteCall
import app.shop.type.BuyEntrance
import app.shop.type.EntryPoint
import app.shop.type.ItemKind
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
 * Each gotoX opens the RouteNavigator route it stands for, with these defaults.
 */

fun RouteNavigator.gotoConfirmOrder(
    orderId: Int,
    from: BuyEntrance,
    extras: Bundle?,
    refreshOld: Boolean = true,
    priceMode: PriceMode = PriceMode.NORMAL
): RouteCall<Void> = openConfirmOrder(orderId, from, extras ?: Bundle(), refreshOld, priceMode)

/**
 * Both Bundles default to null and reach getProductList unchanged, including when they are null.
 */
fun RouteNavigator.getProductListFragment(
    entryPoint: EntryPoint,
    extra: Bundle? = null,
    arguments: Bundle? = null
): RouteCall<Fragment> = getProductList(entryPoint, extra, arguments)

/**
 * Only flag is required, so a call with just a flag sends a null id and ShareMode.NORMAL.
 */
fun RouteNavigator.gotoProductDetail(
    flag: String,
    id: String? = null,
    mode: ShareMode = ShareMode.NORMAL
): RouteCall<Void> = openProductDetail(flag, id, mode)

/**
 * When omitted, goodsId defaults to an empty string, which is forwarded as is.
 */
fun RouteNavigator.gotoOrderDetail(orderId: String, goodsId: String = ""): RouteCall<Void> = openOrderDetail(orderId, goodsId)

fun RouteNavigator.gotoSearch(fromType: MemberType = MemberType.NORMAL): RouteCall<Void> = openSearch(fromType)

/**
 * amount is nullable but defaults to 0.00, so openCashier sees null only when a caller passes it.
 * When omitted, isEort is -1 and isAll is 0.
 */
fun RouteNavigator.gotoCashier(
    fromType: ItemKind,
    fromId: String,
    isEort: Int = -1,
    isAll: Int = 0,
    amount: Double? = 0.00
): RouteCall<Void> = openCashier(fromType,fromId,isEort,isAll,amount)

fun RouteNavigator.getDistributionGoodsList(
    entry: ProductListSource,
    navigationExtra: Bundle? = null
):RouteCall<Fragment> = getGoodsList(entry,navigationExtra)

/**
 * Unlike the other fragment getters, orderParams and coupon have no defaults and must be passed,
 * even as null.
 */
fun RouteNavigator.getCouponListFragment(
    pageIndex: Int,
    orderParams: Bundle?,coupon: Bundle?,extra: String? = null
):RouteCall<Fragment> = getCouponFragment(pageIndex,orderParams,coupon,extra)


/**
 * When omitted, criteria is -1 and is forwarded unchanged.
 */
fun RouteNavigator.gotoRewardRecord(criteria: Int = -1): RouteCall<Void> = openRewardRecord(criteria)

/**
 * Omitting both arguments sends initialTab -1 and a null loginAction to openMain.
 */
fun RouteNavigator.gotoMain(initialTab: Int = -1, loginAction: LoginAction? = null): RouteCall<Void> = openMain(initialTab, loginAction)

/**
 * The default commentData is a new CommentNeedData of four empty strings, built on each call that
 * omits it.
 */
fun RouteNavigator.orderResult(
    result: PayResult,
    orderId:String,
    needComment: Boolean = true,
    needVerify: Boolean = true,
    commentData: CommentNeedData = CommentNeedData("","","","")
): RouteCall<Void> = openOrderResult(result,orderId,needComment,needVerify, commentData)

/**
 * Both numbers default to empty strings, so a call with no arguments still compiles.
 */
fun RouteNavigator.gotoInvoiceDetail(invoiceNo:String = "",orderNum:String = ""): RouteCall<Void> = openInvoiceDetail(invoiceNo,orderNum)

/**
 * All four parameters have defaults, and a call with no arguments sends amount 0.0, a null detail
 * and isModify false.
 */
fun RouteNavigator.gotoInvoiceApply(
    orderNo:String = "", amount:Double = 0.0, detail: InvoiceDetailBean? = null, isModify: Boolean = false
): RouteCall<Void> = openInvoiceApply(orderNo,amount,detail,isModify)

fun RouteNavigator.gotoAddInvoiceHeader(needEditHeader: InvoiceHeaderBean? = null): RouteCall<Void> = openAddInvoiceHeader(needEditHeader)

fun RouteNavigator.gotoComment(orderId:String,orderCode:String,orderType:String,goodsId:String?,fromDetail: Boolean = false): RouteCall<Void> = openComment(orderId,orderCode,orderType,goodsId ?: "",fromDetail)

fun RouteNavigator.gotoAssistanceDialogDialog(needRefresh: Boolean = false): RouteCall<Void> = openAssistanceDialog(needRefresh)

fun RouteNavigator.gotoEscortMain(tabIndex: Int = 0): RouteCall<Void> = openEscortMain(tabIndex)

/**
 * flightId is a Long that defaults to -1 and is forwarded unchanged.
 */
fun RouteNavigator.gotoEscortHijack(flightId: Long = -1): RouteCall<Void> = openEscortHijack(flightId)

/**
 * Only the url is needed; the page shows its header and title unless told otherwise, and with
 * needLogin it waits for the user to log in (BridgeInterceptor).
 */
fun RouteNavigator.gotoWeb(
    url: String, title: String? = null, hideHeader: Boolean = false,
    isNeedZoom: Boolean = false, isDirectlyClose: Boolean = false, needLogin: Boolean = false
): RouteCall<Void> = openWeb(url, title, hideHeader, isNeedZoom, isDirectlyClose, needLogin)
