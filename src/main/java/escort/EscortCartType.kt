package escort

import com.sx.mdescort.R

/**
 * 镖车种类
 */
enum class EscortCartType(
    val mValue: String, val title: String, val resourcesId: Int,
    val resourcesDeadId: Int
) {

    /**
     * 低级镖车
     */
    LOW(
        "low",
        "低级镖车",
        R.drawable.icon_escort_cart_lower,
        R.drawable.icon_escort_cart_lower_dead
    ),

    /**
     * 高级镖车
     */
    HIGH(
        "high",
        "高级镖车",
        R.drawable.icon_escort_cart_high,
        R.drawable.icon_escort_cart_high_dead
    ),

    /**
     * 特级镖车
     */
    SPECIAL(
        "special",
        "特级镖车",
        R.drawable.icon_escort_cart_superfine,
        R.drawable.icon_escort_cart_superfine_dead
    ),

    /**
     * 空的
     */
    EMPTY(
        "empty",
        "",
        -1,
        -1
    );
}
