package app.mine.model

//奖励产品类型 0:金币 1:优惠券 2:产品
enum class RewardProductType(val type:Int) {
    /**
     * Codes start at 0, so SCORE is 0 and not "unset".
     */
    SCORE(0),      //金币
    COUPON(1),     //优惠券
    PRODUCT(2),     //产品
}
