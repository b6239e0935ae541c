package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * @param actualTotal Double? 交易金额(元)
 * @param closeMessage String? 关闭原因
 * @param commissionRatio String? 佣金比例
 * @param createTime String? 订单时间
 * @param estimatedRevenue Int? 预估收益 	单位：分
 * @param nickName String? 用户昵称
 * @param payTime String? 支付时间
 * @param pic String? 商品主图
 * @param prodName String? 商品名称
 * @param prodId String? 商品id
 * @param refundStatus Int? 售后 0 = 无售后/退款, 1 = 售后中, 2 = 完成售后
 * @param settlementAmount Double? 分销金额（元）
 * @param settlementIncome Int? 实际入账 	单位：分
 * @param settlementTime String? 预计结算时间
 * @param status Int? 订单状态 1:待付款 2:待发货 3:待收货 5:成功 6:失败
 * @param userPic String? 用户头像
 */
data class OrderBean(
        /* 交易金额(元) */
        @field:SerializedName("actualTotal")
        val actualTotal: Double? = null,
        /* 关闭原因 */
        @field:SerializedName("closeMessage")
        val closeMessage: String? = null,
        /* 佣金比例 */
        @field:SerializedName("commissionRatio")
        val commissionRatio: String? = null,
        /* 订单时间 */
        @field:SerializedName("createTime")
        val createTime: String? = null,
        /* 预估收益 	单位：分 */
        @field:SerializedName("estimatedRevenue")
        val estimatedRevenue: Int? = null,
        /* 用户昵称 */
        @field:SerializedName("nickName")
        val nickName: String? = null,
        /* 支付时间 */
        @field:SerializedName("payTime")
        val payTime: String? = null,
        /* 商品主图 */
        @field:SerializedName("pic")
        val pic: String? = null,
        /* 商品名称 */
        @field:SerializedName("prodName")
        val prodName: String? = null,
        /* 商品id */
        @field:SerializedName("prodId")
        var prodId: String? = null,
        /* 售后 0 = 无售后/退款, 1 = 售后中, 2 = 完成售后 */
        @field:SerializedName("refundStatus")
        val refundStatus: Int? = null,
        /* 分销金额（元） */
        @field:SerializedName("settlementAmount")
        val settlementAmount: Double? = null,
        /* 实际入账 	单位：分 */
        @field:SerializedName("settlementIncome")
        val settlementIncome: Int? = null,
        /* 预计结算时间 */
        @field:SerializedName("settlementTime")
        val settlementTime: String? = null,
        /* 订单状态 1:待付款 2:待发货 3:待收货 5:成功 6:失败 */
        @field:SerializedName("status")
        val status: Int? = null,
        /* 用户头像 */
        @field:SerializedName("userPic")
        val userPic: String? = null
)
