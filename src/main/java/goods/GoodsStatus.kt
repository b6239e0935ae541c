package goods

/** 商品状态: the status code the distribution goods carry; anything but NORMAL is off sale (lost). */
enum class GoodsStatus(val type: Int) {
    NORMAL(1),
    OFF(0),
    DELETE(-1),
}
