/*
 * Holds one order as returned for display, with nearly every field nullable and defaulting to null
 * so missing values still build an object. It implements MultiItemEntity, so a multi-type list
 * adapter can choose a row layout from itemType, which defaults to 1.
 */
package com.sx.shop.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * As a data class, equality, hashCode and copy cover every constructor field, including the
 * reassignable isDeposit, payBalanceTime, payTime and itemType.
 */
data class OrderRecord(
    val actualTotal: Double? = null,
    val balanceBeginTime: String? = null,
    val balanceEndTime: String? = null,
    val balancePayment: Double? = null,
    val createTime: String? = null,
    val deliveryCount: Int? = null,
    /**
     *订单押金 只有预售订单才有押金
     */
    val deposit: Double? = null,
    /**
     *配送类型 1:快递配送  0:同城配送
     */
    val dvyType: Int? = null,
    val freightAmount: Double? = null,
    val orderId: Int? = null,
    val orderInvoiceId: Int? = null,
    val orderItemDtos: List<OrderItemDto>? = null,
    val orderNumber: String? = null,
    val orderNumbers: String? = null,
    val orderSelfStationDto: OrderSelfStationDto? = null,
    val orderType: Int = 0,
    /**
     *支付方式 0：微信，1：支付宝，2:余额
     */
    val payType: Int? = null,
    /**
     *0：普通订单
     *1：预售订单
     */
    val preSellStatus: Int? = null,
    /**
     *0:定金未付款，1:定金已付款，3:全款已付款
     */
    val preSellType: Int = 0,
    val productNums: Int? = null,
    /**
     *0:无售后 1:申请退款 2:退货退款 3:换货4:已退款
     */
    val refundStatus: Int? = null,
    val refundType: Int? = null,
    val remarks: String? = null,
    val seckillId: Int? = null,
    val shopId: Int? = null,
    val shopName: String? = null,
    val skuPrice: Double? = null,
    val status: Int? = null,
    var isDeposit: Int? = null,
    val userScore: Int? = null,
    /***
     * 尾款支付时间
     */
    var payBalanceTime: String? = null,
    /***
     * 支付时间
     */
    var payTime: String? = null,
    override var itemType: Int = 1
) : MultiItemEntity {
    /**
     * These order-state codes run from 1 to 5 and live in the companion object, so every instance
     * shares one copy of each.
     */
    companion object {
        var typePay = 1 //订单状态（待付款）
        var typeDelivery = 2 //订单状态（待发货）
        var typeReceive = 3 //订单状态（待收货）
        var typeCancel = 4 //订单取消
        var typeComplete = 5 //订单关闭
    }
}
