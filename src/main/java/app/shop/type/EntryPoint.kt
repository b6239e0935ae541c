package app.shop.type

/** 入口场景。 */
enum class EntryPoint { SHOP_HOME, COLLECT, SEARCH, HOME, COUPON }
