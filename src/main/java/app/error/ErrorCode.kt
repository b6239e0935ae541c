/*
 * Server error codes are kept as strings, so leading zeros matter: "01000" and "1000" would not
 * match. The codes range from three to six digits.
 */
package app.error

enum class ErrorCode(val code: String) {
    UNAUTHORIZED("401"),
    PERMISSIONS("403"),
    SERVER_ERROR("500"),
    SLIDER_ERROR("501"),
    REFUND_FAILED("901"),
    YB_NOT_ENOUGH("13011"),//余额不足
    NONE_EXTRACT("60000"),//无可用提取方式
    EXTRACT_BY_COIN_COIN_NOT("60001"),//元宝余额不足
    GOODS_OFF("01000"),
    DISTRIBUTION_GOODS_OFF("01001"),
    NOT_ENOUGH_STOCK("02000"),//产品可下单数量不足
    OFF_SHELF("02001"),//产品已下架
    SHOP_CAR_OUT_OF_BOUNDS("02002"),//购物车数量已达上限
    MAX_SHELF("02003"),//商品已达上架最大数量
    COLLECTION_NOT_ENOUGH_STOCK("600002"),//收藏品库存不足
    COLLECTION_ISSUED("600005"),//将发型不允许转让
    CLOSE_BETA("700001"),//类型：String 说明：公测未开放
    SHOW_OLD_USER("02007"),
}
