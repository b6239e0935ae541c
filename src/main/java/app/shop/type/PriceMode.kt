package app.shop.type

/** 价格展示模式。 */
enum class PriceMode { NORMAL, ZERO }
