package app.shop.type

/**
 * 商品列表来源。
 */
enum class ProductListSource { ALL, COLLECTION, SEARCH, HOT_RANKING, COMMISSION_RANKING }
