package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

/**
 * 商品推广数据
 */
data class ProPromoteDataBean(
        @field:SerializedName("distributeNum")
        val distributeNum: Int? = null,
        @field:SerializedName("saleNum")
        val saleNum: Int? = null
)
