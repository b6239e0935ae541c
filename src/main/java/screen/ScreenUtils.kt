/*
 * Converts between dp, sp and pixels using the system display metrics, and reads system bar sizes
 * from framework resources looked up by name. Screen width and height are read once from a
 * context's display metrics and cached in the object. Nothing here reloads that cache, so later
 * calls return the first values read.
 */
package screen

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 屏幕相关辅助类
 */
object ScreenUtils {
    /**
     * -1 means not loaded yet, and loadScreenSize fills both values together.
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

    /**
     * Like the Float version, the result is truncated rather than rounded: 3 dp at density 1.5
     * gives 4.5, which becomes 4.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp.toFloat())

    /**
     * Rounds by adding 0.5 before truncating, so 100 px at density 1.5 gives 66.67 + 0.5, which
     * becomes 67.
     */
    @JvmStatic
    fun px2dp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * Uses the system metrics, so the system font scale applies, and the result is truncated.
     */
    @JvmStatic
    fun sp2px(sp: Int): Int = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics)
        .toInt()

    /**
     * Returns 0 when the framework has no status_bar_height resource.
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = dimenOf(context, "status_bar_height")

    /** Height of the system navigation bar, 0 when the device has none. */
    @JvmStatic
    fun getNavigationBarHeight(context: Context?): Int =
        if (context == null || !hasNavigationBar()) 0 else dimenOf(context, "navigation_bar_height")

    /**
     * Reads the framework's config_showNavigationBar flag and returns false when that resource is
     * not found.
     */
    @JvmStatic
    fun hasNavigationBar(): Boolean {
        val res = Resources.getSystem()
        val id = res.getIdentifier("config_showNavigationBar", "bool", "android")
        return id != 0 && res.getBoolean(id)
    }

    /**
     * Reads the same framework flag as hasNavigationBar.
     */
    @JvmStatic
    fun isNavigationBarShown(): Boolean = hasNavigationBar()

    /**
     * Looks the name up in the android package through the given context's resources, returning 0
     * when the id is not found.
     */
    private fun dimenOf(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id == 0) 0 else context.resources.getDimensionPixelSize(id)
    }

    @JvmStatic
    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    @JvmStatic
    fun screenHeight(context: Context?): Int = getScreenHeight(context)

    /** Width and height in pixels. */
    @JvmStatic
    fun getScreenSize(context: Context): IntArray = intArrayOf(getScreenWidth(context), getScreenHeight(context))

    /** Share of the screen width that a centred dialog takes: 300dp, at most 85 %. */
    @JvmStatic
    fun dialogWidthScale(context: Context): Float =
        minOf(0.85f, dpToPx(300f).toFloat() / getScreenWidth(context))

    /**
     * The context may be null only after the cache is filled; a first call with null throws on the
     * non-null assertion.
     */
    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        if (screenHeight == -1) loadScreenSize(context!!)
        return screenHeight
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int {
        if (screenWidth == -1) loadScreenSize(context!!)
        return screenWidth
    }

    /**
     * Uses the context's own resources, whereas the dp and sp conversions use
     * Resources.getSystem().
     */
    private fun loadScreenSize(context: Context): IntArray {
        val displayMetrics = context.resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        return intArrayOf(screenWidth, screenHeight)
    }
}
