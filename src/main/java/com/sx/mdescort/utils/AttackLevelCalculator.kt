/*
 * Grades an attack's hurt value by where it falls in a list of attack settings sorted ascending by
 * hurtHp. Fewer than six settings always yield COMMON.
 */
package com.sx.mdescort.utils

import com.sx.mdescort.bean.UserDoingCarriageBean
import escort.Quality

object AttackLevelCalculator {

    private class HurtHpComparator : Comparator<UserDoingCarriageBean.AttackSetting> {
        override fun compare(o1: UserDoingCarriageBean.AttackSetting, o2: UserDoingCarriageBean.AttackSetting): Int = compareValues(o1.hurtHp, o2.hurtHp)
    }

    /**
     * Sorts the settings by hurt HP and maps the position of [attackHurt] among them to a quality.
     */
    fun getAttackLevel(attackList: MutableList<UserDoingCarriageBean.AttackSetting>?, attackHurt: Int?): Quality {
        if (attackList != null && 1 < attackList.size) {
            // Sorts the caller's list in place, so the caller sees the new order afterwards.
            attackList.sortWith(HurtHpComparator())
        }

        // A null list counts as size zero and takes this branch.
        if ((attackList?.size ?: 0) < 6) {
            return Quality.COMMON
        }

        // Only sorted positions 0 to 5 are compared. For hurtHp values [10,20,30,40,50,60], a hurt
        // of 60 gives MAX, 10 gives NONE, 20 or 30 give COMMON, 40 or 50 give STRONG, and 35 falls
        // through to COMMON.
        if (attackHurt == attackList?.get(5)?.hurtHp) {
            return Quality.MAX
        }
        if (attackHurt == attackList?.get(0)?.hurtHp) {
            return Quality.NONE
        }

        if (attackHurt == attackList?.get(1)?.hurtHp || attackHurt == attackList?.get(2)?.hurtHp) {
            return Quality.COMMON
        }

        if (attackHurt == attackList?.get(3)?.hurtHp || attackHurt == attackList?.get(4)?.hurtHp) {
            return Quality.STRONG
        }

        return Quality.COMMON
    }
}
