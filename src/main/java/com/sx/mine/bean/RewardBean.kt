/*
 * Models a reward response: order counts by state plus a paged list of winning records, where each
 * record may carry delivery details and a list of tracking traces. Every field is nullable and
 * starts as null.
 */
package com.sx.mine.bean

import com.sx.bridge.bean.BasePageBean

class RewardBean {

    var orderCount: OrderCount? = null
        /**
         * Private setter: code outside RewardBean can read this but not assign it.
         */
        private set

    var winningRecordDto: BasePageBean<ListData>? = null
        private set

    /**
     * Inner class, so each instance is bound to an enclosing RewardBean instance.
     */
    inner class OrderCount {
        var consignment: Int? = null
        var payed: Int? = null
        var success: Int? = null
        var unPay: Int? = null
    }

    inner class ListData {
        var createTime: String? = null
        var deliveryDto: Delivery? = null
        var describe: String? = null
        var effective: Boolean? = null
        var finallyTime: String? = null
        var id: String? = null
        var orderNumber: String? = null
        var prizeSourceName: String? = null
        var prodId: String? = null
        var prodName: String? = null
        var prodPic: String? = null
        var receiveTime: String? = null
        var status: Int? = null

        inner class Delivery {
            var companyName: String? = null
            var dvyFlowId: String? = null
            var state: Int? = null
            var stateDesc: String? = null
            var traces: List<Trace>? = null

            inner class Trace {
                var acceptStation: String? = null
                var acceptTime: String? = null
            }
        }
    }
}
