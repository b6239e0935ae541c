/*
 * Holds one prize record in which every field is nullable, so any field may be missing. The status
 * and prizeType fields are plain Ints, and the companion constants give names to their values.
 */
package com.sx.bridge.bean

data class PrizeBean(
    val activityId: String?,
    val activityName: String?,
    val addr: String?,
    val addrOrderId: Int?,
    val createTime: String?,
    val dvyFlowId: String?,
    val dvyId: String?,
    val id: String?,
    val jackpotId: Int?,
    val mobile: String?,
    val nickName: String?,
    val orderNum: String?,
    val pic: String?,
    val price: String?,
    val prizeName: String?,
    val prizeType: Int?,
    val prodName: String?,
    val prodPic: String?,
    val receiveTime: String?,
    val receiver: String?,
    val status: Int?,
    val updateTime: String?,
    val userId: String?,
    val userMobile: String?
) {
    /**
     * Status codes are 0 unclaimed, 1 received and 2 shipped; prize type codes are 0 score, 1
     * coupon and 2 entity, and these are compared against status and prizeType.
     */
    companion object {
        /** 未领奖 */
        const val STATUS_UNCLAIMED =0

        /** 已领奖 */
        const val STATUS_RECEIVED= 1

        /** 已发货 */
        const val STATUS_SHIPPED =2

        /** 优惠券 */
        const val TYPE_COUPON =1

        /** 实物奖品 */
        const val TYPE_ENTITY =2

        /** 积分 */
        const val TYPE_SCORE =0
    }
}
