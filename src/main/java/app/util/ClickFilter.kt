package app.util

import android.os.SystemClock

/**
 * 点击过速过滤器<br></br>
 */
object ClickFilter {
    /**
     * 用来存放计时信息
     */
    private val clickTimes = LongArray(2)

    /**
     * 判断时间是否过短
     *
     * @return 是 或 否
     */
    val isFastClick: Boolean
        get() = isFastClickWithin(1500)

    /**
     * 判断某时间内是否快速点击多次
     *
     * @param milliseconds 时间跨度
     * @return 是 或 否
     */
    fun isFastClickWithin(milliseconds: Int): Boolean {
        // This keeps the last two click times. The result is true when the previous click falls
        // inside the window, e.g. 10000 and 11000 with 1500 gives true.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.size - 1)
        clickTimes[clickTimes.size - 1] = SystemClock.uptimeMillis()
        return clickTimes[0] >= SystemClock.uptimeMillis() - milliseconds
    }
}
