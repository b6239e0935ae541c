/*
 * Feeds AppBarStateListener a sequence of vertical offsets for an app bar that can scroll 100 px,
 * and records what it reports. onStateChanged must fire only when the state actually changes.
 * onOffsetUpdate must fire for every offset, each time with the bar's total scroll range.
 */
package appbar

import android.view.ContextThemeWrapper
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppBarStateListenerTest {

    private val states = mutableListOf<AppBarStateListener.AppBarState>()
    private val offsets = mutableListOf<Int>()
    private val listener = object : AppBarStateListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState, verticalOffset: Int) {
            states += state
        }

        override fun onOffsetUpdate(maxOffset: Int, state: AppBarState, verticalOffset: Int) {
            offsets += maxOffset
        }
    }

    /** An app bar that scrolls away 100 px. */
    private fun appBar(): AppBarLayout {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val bar = AppBarLayout(context)
        // A single 100 px child with SCROLL_FLAG_SCROLL gives the bar a total scroll range of 100,
        // the maxOffset that every update reports.
        bar.addView(View(context), AppBarLayout.LayoutParams(500, 100).apply {
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        })
        // The bar is never attached to a window, so it is measured and laid out by hand to have a
        // scroll range.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        bar.layout(0, 0, 500, 100)
        return bar
    }

    @Test
    fun reportsEachStateOnceWhenTheOffsetCrossesIntoIt() {
        val bar = appBar()
        // The first -50 reports nothing, so the listener starts out counting as IDLE. The second 0
        // repeats EXPANDED, and -120, past the range, stays COLLAPSED.
        for (offset in intArrayOf(-50, 0, 0, -50, -100, -120, 0)) listener.onOffsetChanged(bar, offset)
        assertEquals(listOf(AppBarStateListener.AppBarState.EXPANDED, AppBarStateListener.AppBarState.IDLE,
            AppBarStateListener.AppBarState.COLLAPSED, AppBarStateListener.AppBarState.EXPANDED), states)
        // Seven offsets give seven updates, each with the range of 100.
        assertEquals(List(7) { 100 }, offsets)
    }
}
