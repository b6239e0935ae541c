package app.shop.type

/** 商品购买类型。*/
enum class GoodsType(val type: Int) {
    /**
     * Code 5 is not used; DISTRIBUTION goes straight to 6.
     */
    NORMAL(0),//普通商品
    GROUP(1),//拼团
    FLASH_SALE(2),//抢购
    INTEGRAL(3),//兑换
    REWARD(4),//悬赏
    DISTRIBUTION(6), //售卖
}
