/*
 * Carries nullable, mutable data: a tool list, a questionnaire flag and order counts by status.
 */
package com.sx.mine.bean

class MineInfo {
    var toolList: List<String>? = null
    var isDoneQuestionnaire: Int? = null
    var orderCountData: OrderCount? = null
    /**
     * Each OrderCount, as an inner class, holds a reference to its MineInfo, so it can only be
     * created from one.
     */
    inner class OrderCount {
        /**
         * 待付款
         */
        var unPay: Int? = null
        /**
         * 已付款
         */
        var payed: Int? = null
        /**
         * 已发货
         */
        var consignment: Int? = null
        /**
         * 待收货
         */
        var paid: Int? = null
        /**
         * 已收货
         */
        var confirm: Int? = null

        /**
         * 售后
         */
        var refund: Int? = null
    }
}
