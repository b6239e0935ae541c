/*
 * Handles a tap on an ordered product by first asking the server for that product's publish
 * status. The request uses the API service taken from OrderActionButtons. All routing happens
 * inside the success callback: the user may be sent to re-buy, to the product detail page, or to
 * the product through ProductRouteHelper, or shown an off-shelf toast. Nothing is routed from this
 * class unless setOnSuccess runs.
 */
package com.sx.shop.manager

import android.content.Context
import android.view.View
import com.sx.bridge.router.ProductRouteHelper
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.bridge.router.gotoProductDetail
import com.sx.core.network.RequestLauncher
import com.sx.shop.bean.OrderInfo
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import app.shop.type.SwitchState
import toast.ToastUtils

/**
 * 商品点击逻辑：检查商品上架状态后，跳转确认订单、商品详情，或通过 ProductRouteHelper 打开商品。
 */
internal class ProductDetailClickHandler(
    private val orderInfo: OrderInfo,
    private val index: Int,
    private val orderActionButtons: OrderActionButtons,
    private val context: Context
) : (View) -> Unit {

    override fun invoke(view: View) {
        // orderItem is null when orderItemDtos is null, and the status check then receives a null
        // product id.
        val orderItem = orderInfo.orderItemDtos?.get(index)
        RequestLauncher.launchRequest(
            {
                OrderActionButtons.getApiServiceFrom(orderActionButtons).checkProductStatus(orderItem?.prodId)
            }
        ) {
            setOnSuccess { status ->
                if (status?.appPublished == true) {
                    if (orderInfo.orderNumber != null) {
                        // Non-presale orders go straight to order confirmation with the tapped
                        // item's count, product, shop and SKU, with count and SKU defaulting to 0.
                        // Presale orders open the detail page of the first item instead.
                        if (orderInfo.preSellStatus != SwitchState.OPEN.status) {
                            if (orderItem != null) {
                                RouteNavigator.getInstance().gotoConfirmOrder(
                                GoodsType.NORMAL.type,
                                    BuyEntrance.NORMAL,
                                    OrderArgsBuilder().withDeposit(
                                    orderItem.prodCount ?: 0,
                                    orderItem.prodId.toString(),
                                    orderInfo.shopId.toString(),
                                    orderItem.skuId ?: 0,
                                    -1, -1, "", "", ""
                                    ).getArgs()
                                ).navigate()
                            }
                        } else {
                            RouteNavigator.getInstance().gotoProductDetail(
                                orderInfo.orderItemDtos?.firstOrNull()?.prodId.toString()
                            ).navigate()
                        }
                    }
                } else if (status?.miniProgramPublished == true) {
                    // direct = false is used for products published only to the mini program.
                    ProductRouteHelper.openProduct(context, orderItem?.prodId.toString(), direct = false)
                } else {
                    // Neither channel is published, so an off-shelf message is shown.
                    ToastUtils.show("商品已下架")
                }
            }
        }
    }
}
