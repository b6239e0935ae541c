package level

import android.widget.ImageView
import com.sx.bridge.R

/**
 * Shows a user's level badge: levels 1 to 5 each have their own badge (higher levels show the
 * fifth); no level shows none.
 */
object LevelBadgeBinder {
    private val badges = intArrayOf(
        R.drawable.ic_user_level1, R.drawable.ic_user_level2, R.drawable.ic_user_level3,
        R.drawable.ic_user_level4, R.drawable.ic_user_level5
    )

    @JvmStatic
    fun bindLevel(view: ImageView?, level: Int?) {
        view?.setImageResource(if (level == null || level < 1) 0 else badges[minOf(level, badges.size) - 1])
    }
}
