/*
 * Bill list response with cumulative pay and income totals, either possibly null, plus a
 * BasePageBean page of BillBean entries read from "referenceFlowing".
 */
package com.sx.distribution.bean

import com.google.gson.annotations.SerializedName
import com.sx.bridge.bean.BasePageBean

data class BillListBean(
    /**
     * 累计支出
     */
    @SerializedName("pay")
    val pay: Int? = null,
    /**
     * 累计收入
     */
    @SerializedName("income")
    val income: Int? = null,
    /**
     * 账单列表
     */
    @SerializedName("referenceFlowing")
    val referenceFlowing: BasePageBean<BillBean>
)
