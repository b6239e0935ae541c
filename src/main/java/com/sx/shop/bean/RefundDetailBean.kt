/*
 * Groups refund, order, payment and delivery values into one immutable record of read-only
 * properties, all but one of them optional.
 */
package com.sx.shop.bean

/**
 * Every property except returnMoneySts is nullable and defaults to null, so
 * RefundDetailBean(returnMoneySts = 1) is a complete instance; the generated equals, hashCode,
 * toString and copy use all properties, including orderItems by list equality.
 */
data class RefundDetailBean(
    val applyTime: String? = null,
    val applyType: Int? = null,
    val buyerDesc: String? = null,
    val buyerReason: String? = null,
    val deliveryDto: DeliveryDto? = null,
    val goodsNum: Int? = null,
    val handelTime: String? = null,
    val isCancel: Boolean? = null,
    val orderAmount: Double? = null,
    val orderItems: List<GoodsOrderItem>? = null,
    val orderNumber: String? = null,
    val orderPayNo: String? = null,
    val orderPayTime: String? = null,
    val payType: Int? = null,
    val payTypeName: String? = null,
    val photoFiles: String? = null,
    val receiveTime: String? = null,
    val refundAmount: Double? = null,
    val refundDelivery: RefundDelivery? = null,
    val refundId: Int? = null,
    val refundScore: Int? = null,
    val refundSn: String? = null,
    val refundTime: String? = null,
    val refundType: Int? = null,
    val rejectMessage: String? = null,
    val returnMoneySts: Int,
    val sellerMsg: String? = null,
    val shipTime: String? = null,
    val shopName: String? = null,
    val updateTime: String? = null
)
