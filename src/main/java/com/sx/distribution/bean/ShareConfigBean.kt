package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * @param distributePic List<String>? 配图
 * @param distributeRecommend String? 推广语
 * @param price Double? 售价（元）
 * @param prodId String? 商品id
 * @param prodName String? 商品名称
 * @param shareCommand String? 淘口令
 * @param shareUrl String? 二维码
 * @param shareUrlCommand String? 淘口令
 */
data class ShareConfigBean(
        /* 配图 */
        @field:SerializedName("distributePic")
        val distributePic: List<String>? = null,
        /* 推广语 */
        @field:SerializedName("distributeRecommend")
        val distributeRecommend: String? = null,
        /* 售价（元） */
        @field:SerializedName("price")
        val price: Double? = null,
        /* 商品id */
        @field:SerializedName("prodId")
        val prodId: String? = null,
        /* 商品名称 */
        @field:SerializedName("prodName")
        val prodName: String? = null,
        /* 淘口令 */
        @field:SerializedName("shareCommand")
        val shareCommand: String? = null,
        /* 二维码 */
        @field:SerializedName("shareUrl")
        val shareUrl: String? = null,
        /* 淘口令 */
        @field:SerializedName("shareUrlCommand")
        val shareUrlCommand: String? = null
)
