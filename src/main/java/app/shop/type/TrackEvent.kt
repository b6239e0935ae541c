package app.shop.type

/** 埋点事件。*/
enum class TrackEvent(val type: Int) {
    /**
     * GOODS_DETAIL_SHARE and DISTRIBUTION_SHARE both carry 47, so looking up an event by type
     * cannot tell these two apart. The order of the entries is not the order of their codes: 1, 3,
     * 5 and 41–59 are spread out, so code lookups must go by type and never by ordinal. The
     * EXTRACT pairs use 41/42 and 43/44, with the page view first and the click second, and the
     * click carries an extra "type" field in extractResult. shopType is 1 for a whole box and 2
     * for a try.
     */
    GOODS_DETAIL(0),
    /** 开盒结果页面
     * @param goodsId 商品ID - null
     * @param goodsName 商品名称 - null
     * @param shopId 商品 所在盲盒ID - null
     * @param shopName 商品所在盲盒名称 - null
     * @param shopType 1 - 整盒开盒 2 - 试手气
     * @param extractResult 抽盒结果(ext)-{"goodsLabel": "测试79e01"}
     * */
    GOODS_DETAIL_EXTRACT_BOX_1(41),

    /** 开盒结果页面点击事件
     * @param goodsId 商品ID - null
     * @param goodsName 商品名称 - null
     * @param shopId 商品 所在盲盒ID - null
     * @param shopName 商品所在盲盒名称 - null
     * @param shopType 1 - 整盒开盒 2 - 试手气
     * @param extractResult 抽盒结果(ext)-{"goodsLabel": "测试79e01", "type": "1"}
     * */
    GOODS_DETAIL_EXTRACT_BOX_2(42),

    /** 开盒结果页面
     * @param goodsId 商品ID - null
     * @param goodsName 商品名称 - null
     * @param shopId 商品 所在盲盒ID - null
     * @param shopName 商品所在盲盒名称 - null
     * @param shopType 1 - 整盒开盒 2 - 试手气
     * @param extractResult 抽盒结果(ext)-{"goodsLabel": "测试79e01"}
     * */
    GOODS_DETAIL_EXTRACT_BY_COIN_1(43),

    /** 开盒结果页面点击事件
     * @param goodsId 商品ID - null
     * @param goodsName 商品名称 - null
     * @param shopId 商品 所在盲盒ID - null
     * @param shopName 商品所在盲盒名称 - null
     * @param shopType 1 - 整盒开盒 2 - 试手气
     * @param extractResult 抽盒结果(ext)-{"goodsLabel": "测试79e01", "type": "1"}
     * */
    GOODS_DETAIL_EXTRACT_BY_COIN_2(44),

    /**
     * 点击兑换
     */
    GOODS_DETAIL_INTEGRAL1(49),

    /**
     * 确认兑换
     */
    GOODS_DETAIL_INTEGRAL2(50),

    /**
     * 详情页立即购买按钮(ext)
     *
     * @param goodsId 商品id
     * @param price 价格
     */
    GOODS_DETAIL_BUY(1),

    /**
     * 点击购买按钮之后
     */
    GOODS_DETAIL_BUY_SHOW_DIALOG(45),

    /**
     * 加入购物车按钮(ext)
     *
     * @param goodsId 商品id
     */
    GOODS_DETAIL_ADD_CAR(3),

    /**
     * 加入购物车按钮展示(ext)
     */
    GOODS_DETAIL_ADD_CAR_DIALOG_SHOW(48),

    /**
     * 切换tab按钮
     *
     * @param tabName tab名字
     */
    TAB_SWITCH(5),

    /**
     * 详情页收藏
     *
     * @param goodsId 商品id
     */
    GOODS_DETAIL_COLLECTION(6),

    /**
     * 取消收藏
     *
     * @param goodsId 商品id
     */
    GOODS_DETAIL_COLLECTION_CANCEL(46),

    /**
     * 详情页分享信息
     *
     * @param goodsId 商品id
     */
    GOODS_DETAIL_SHARE(47),

    /**
     * 离页，退出详情页面
     *
     * @param tabName 开始的页面 click_key 的值
     * @param eventType 1:直接从物理键关闭、2:获取H5关闭页面事件
     */
    BACK(8),

    /**
     * 取消支付
     */
    CANCEL_ORDER(11),

    /**
     * 提交订单
     *
     * @param payPrice 总计金额
     */
    SHOP_CAR_BUY(13),

    /**
     * 确认支付
     *
     * @param payPrice 支付金额
     */
    CONFIRM_ORDER(14),

    /**
     * 点击支付
     *
     * @param payPrice 支付金额
     */
    PAY(15),

    /**
     * 点击签到
     *
     * @param contractAmount 获得的现金币
     * @param coinAmount 获得的代金币
     * @param couponAmount 获得的试手令
     */
    SIGN(16),

    /**
     * 支付成功
     *
     * @param payPrice 支付金额
     */
    PAY_SUCCESS(17),

    /**
     * 提交订单
     *
     * @param payPrice 总计金额
     */
    SHOP_CAR_CONFIRM_ORDER(18),

    /**
     * 点击支付
     *
     * @param payPrice 支付金额
     */
    SHOP_CAR_PAY(19),

    /**
     * 支付成功
     *
     * @param payPrice 支付金额
     */
    SHOP_CAR_PAY_SUCCESS(20),

    /**
     * 运营位点击时间
     *
     * @param contentId 运营位内容id
     */
    BANNER_CLICK(21),

    /**
     * 详情页分享成功信息
     *
     * @param goodsId 商品id
     */
    GOODS_DETAIL_SHARE_SUCCESS(30),

    /** 进入分销商品详情页面*/
    DISTRIBUTION_GOODS_DETAIL(59),

    /** 被邀请码 页面分享*/
    DISTRIBUTION_SHARE(47),

    /** 分销邀请码界面 分销商品口令分享*/
    DISTRIBUTION_SHARE_FRIEND_PASSWORD(51),

    /** 分销邀请码界面 分销商品内容分享*/
    DISTRIBUTION_SHARE_FRIEND_CONTENT(52),

    /** 分销邀请码界面 分销商品图片分享*/
    DISTRIBUTION_SHARE_FRIEND_IMAGE(53),

    /** 分销邀请码界面 分销商品一键分享链接*/
    DISTRIBUTION_SHARE_FRIEND_ONE_KEY(54),

    /** 会员分销 分享朋友圈口令 */
    DISTRIBUTION_SHARE_CIRCLE_PASSWORD(55),

    /** 会员分销 分享朋友圈内容 */
    DISTRIBUTION_SHARE_CIRCLE_CONTENT(56),

    /** 会员分销 分享朋友圈图片(一键分享到朋友圈跟这个一样) */
    DISTRIBUTION_SHARE_CIRCLE_IMAGE(57),

    /** 会员分销 分享朋友圈一键分享链接 */
    DISTRIBUTION_SHARE_CIRCLE_ONE_KEY(58),

    /**
     * 新用户秒杀页面打开
     *
     * @param goodsId 商品id
     * @param goodsType 售卖种类id
     */
    NEW_USER_SEC_KILL_OPEN_PAGE(37),

    /**
     * 图鉴页查看更多
     * @param goodsId int
    */
    SEC_KILL_MORE_CLICK1(38),

    /**
     * 图鉴查看全部点击
    */
    SEC_KILL_MORE_CLICK2(39);
}
