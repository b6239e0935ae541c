/*
 * Gson-mapped bill entry; @SerializedName maps JSON keys to differently named properties, e.g.
 * "pic" to cover.
 */
package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName

class BillBean {
    @SerializedName("pic")
    var cover: String? = null

    @SerializedName("prodName")
    var prodName: String? = null

    /**
     * Keeps the empty-string default when the JSON omits createTime, but an explicit null
     * overrides it.
     */
    @SerializedName("createTime")
    var time: String? = ""

    /**
     * 账单类型
     */
    @SerializedName("referenceType")
    var type: Int? = 0

    /**
     * 收入支出方式
     */
    @SerializedName("billingType")
    var billingType: Int? = null

    /**
     * 元宝数量
     */
    @SerializedName("yuanbaoNum")
    var yuanBao: Int? = 0

}
