/*
 * Describes one membership benefit that can be parceled between Android components, and derives
 * its icons and tip text from its type and from comparing the current level with the required
 * level.
 */
package com.sx.mine.bean

import android.os.Parcelable
import com.sx.mine.R
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MemberEquityBean(
    var title: String? = null,
    var UnlockedTips: String? = null,
    var UnlockTips: String? = null,
    var type: Int = 0,
    var level: Int = 0,
    var currentLevel: Int = 0,
    var desc: String? = null,
    var pic: String? = null
) : Parcelable {
    var isSelected: Boolean = false
        get() {
            return field
        }

    /**
     * Types 1 to 4 pick dedicated drawables; any other type, including the default 0, gets the
     * gift icon.
     */
    fun getIcon(): Int {
        return when (type) {
            1 -> R.drawable.mine_icon_equity_score
            2 -> R.drawable.mine_icon_equity_birthday
            3 -> R.drawable.mine_icon_equity_free_postage
            4 -> R.drawable.mine_icon_equity_custom_service
            else -> R.drawable.mine_icon_equity_gift
        }
    }

    fun getSmallIcon(): Int {
        return when (type) {
            1 -> R.drawable.mine_icon_equity_score_small
            2 -> R.drawable.mine_icon_equity_birthday_small
            3 -> R.drawable.mine_icon_equity_free_postage_small
            4 -> R.drawable.mine_icon_equity_custom_service_small
            else -> R.drawable.mine_icon_equity_gift_small
        }
    }

    /**
     * Null tips become empty; e.g. level 3 with currentLevel 2 returns UnlockedTips, while
     * currentLevel 3 returns UnlockTips.
     */
    fun getTips(): String {
        return when {
            currentLevel >= level -> {
                UnlockTips ?: ""
            }
            else -> {
                UnlockedTips ?: ""
            }
        }
    }
}
