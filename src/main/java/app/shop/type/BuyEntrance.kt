package app.shop.type

/** 购买入口。 */
enum class BuyEntrance { NORMAL, SHOP_CAR, INTEGRAL_MALL, REWARD }
