package escort

import com.sx.mdescort.R

/**
 * 所需的镖旗原材料
 */
enum class EscortMaterial(
    val mValue: String,
    val materialName: String,
    val resourcesId: Int
) {

    /**
     * 元宝
     */
    YB("-1", "元宝", R.drawable.ic_escort_yb),

    /**
     * 金币
     */
    JB("-2", "金币", R.drawable.ic_escort_jb),

    /**
     *  镖令
     */
    ORDER("0", "镖令", R.drawable.ic_escort_order_high),

    /**
     *  低级镖令
     */
    ORDER_LOW("1", "低级镖令", R.drawable.ic_escort_order_low),

    /**
     *  高级镖令
     */
    ORDER_HIGH("2", "高级镖令", R.drawable.ic_escort_order_high),

    /**
     *  特级镖令
     */
    ORDER_SPECIAL("3", "特级镖令", R.drawable.ic_escort_order_special),

    /**
     * 随机石
     */
    RANDOM_STOCK("4", "随机石", R.drawable.ic_escort_random_stone),

    /**
     * 攻击券
     */
    ATTACK_COUPON("5", "攻击券", R.drawable.ic_escort_attack),

    /**
     * 魔法盾
     */
    MAGIC_SHIELD("6", "魔法盾", R.drawable.ic_escort_shield),

    /***
     * 报复券
     */
    REVENGE_COUPON("7", "报复券", R.drawable.ic_escort_revenge),
}
