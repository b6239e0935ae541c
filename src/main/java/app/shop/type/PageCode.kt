package app.shop.type

/**
 * @des 入口业务
 */
enum class PageCode(val value: String) {
    /**商城首页*/
    MALL_HOME("0"),

    /**详情页*/
    PRODUCT_DETAIL("3"),

    /**分销商品详情*/
    DISTRIBUTION_GOODS_DETAIL("5"),

    /**购物车*/
    SHOP_CAR("8"),

    /**订单详情*/
    ORDER_DETAIL("9"),

    /**结算页付款页面*/
    PAY_PAGE("10"),

    /**支付成功*/
    PAY_SUCCESS("11"),

    /**我的 菜单项*/
    MINE_PAGE("12"),

    /**订单列表*/
    ORDER_LIST("13"),

    /**积分商城*/
    INTEGRAL_MALL("14"),

    /**消息中心*/
    MESSAGE_CENTER("15"),

    /**收藏列表*/
    COLLECTION_LIST("16"),

    /**我的 - 福利中心*/
    WELFARE("20"),

    /**我的 - 会员中心*/
    VIP_CENTER("21"),

    /**我的 - 卡券包*/
    CARD_PACKAGE("22"),

    /**我的-积分明细*/
    SCORE_DETAIL("25"),

    /**卡片图鉴*/
    CARD_ATLAS("26"),

    /**防伪鉴定*/
    ANTI_FAKE("27"),

    /**分销功能*/
    MALL_CHOOSE("28"),

    /**搜索结果*/
    SEARCH_RESULT("29"),

    /**确认订单(购物车)**/
    CONFIRM_ORDER("30"),

    /**我的-福利中心-签到*/
    SIGN_IN("31"),

    /**NFT*/
    NFT("32"),

    /**分销中心*/
    DISTRIBUTION_CENTER("33"),

    /**代金币抽卡*/
    EXTRACT_BY_COIN("35"),

    /**秒杀*/
    SEC_KILL_PAGE("37"),

    /**卡片图鉴详情 卡片图鉴列表*/
    CARD_ATLAS_DETAIL("40"),

    /**抽盒页面*/
    EXTRACT_BOX("41"),

    /**兑换详情页*/
    INTEGRAL_MALL_DETAIL("45"),

    /**销量排行*/
    DISTRIBUTION_RANKING("42"),

    /**分销收藏夹*/
    DISTRIBUTION_COLLECTION("43"),

    /**从分享页*/
    DISTRIBUTION_SHARE("44"),
}
