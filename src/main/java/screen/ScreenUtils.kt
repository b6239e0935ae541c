package screen

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 屏幕相关辅助类
 */
object ScreenUtils {
    /**
     * -1 means not yet loaded. The first call caches the display size, so later rotation or
     * resizing is not reflected.
     */
    private var screenWidth = -1
    private var screenHeight = -1

    /**
     * dp to px
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
        .toInt()

    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        // context is used only on the first call. A null context then throws; after that it is
        // ignored.
        if (screenHeight == -1) loadScreenSize(context!!)
        return screenHeight
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        if (screenWidth == -1) loadScreenSize(context!!)
        return screenWidth
    }

    private fun loadScreenSize(context: Context): IntArray {
        val displayMetrics = context.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        return intArrayOf(screenWidth, screenHeight)
    }
}
