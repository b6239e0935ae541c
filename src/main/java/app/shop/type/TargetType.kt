package app.shop.type

/**
 * @des 访问类型
 */
enum class TargetType(val type: Int) {
    //商品
    PRODUCT(0),

    //订单
    ORDER(1),

    //用户
    USER(2),

    //抽盒盒子
    DRAW(3),

    //分发页面
    DISTRIBUTION(4),

    /**
     * OTHER uses -1 so it sorts apart from the real target codes, which start at 0 and run upward.
     */
    OTHER(-1)
}
