package escort

/**
 * 镖旗材料类型
 */
enum class EscortPieceType(val mValue: String) {

    /**
     * 元宝
     */
    YB("-1"),

    /**
     * 金币
     */
    JB("-2"),

    /**
     * 单个镖旗
     */
    PIECE("0"),

    /**
     * 整个镖旗
     */
    PIECE_ALL("1")
}
