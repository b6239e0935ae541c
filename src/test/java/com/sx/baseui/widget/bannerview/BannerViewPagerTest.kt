/*
 * Checks that BannerViewPager turns pages only while its lifecycle is resumed, and that it reports
 * the data position of a clicked page. The test supplies its own LifecycleRegistry and an adapter
 * that tags each page with its string, then loads two items. The looper is then advanced four
 * seconds in CREATED and four more in RESUMED.
 */
package com.sx.baseui.widget.bannerview

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BannerViewPagerTest {

    @Test
    fun turnsPagesWhileResumedAndReportsTheClickedPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A lifecycle driven by hand, apart from the activity's, so that its state can be set
        // directly.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        val banner = BannerViewPager<String>(activity)
        activity.setContentView(banner, ViewGroup.LayoutParams(720, 300))
        banner.setLifecycle(owner.lifecycle)
        banner.setAdapter(object : BaseBannerAdapter<String>() {
            override fun getLayoutId(viewType: Int) = com.sx.baseui.R.layout.f_base

            override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
                holder?.itemView?.tag = data
            }
        })
        var clicked = -1
        banner.setOnPageClickListener { _, position -> clicked = position }
        banner.refreshData(listOf("a", "b"))
        // The pager is the banner's first child, and its current item is what the automatic turn
        // moves.
        val pager = banner.getChildAt(0) as androidx.viewpager2.widget.ViewPager2
        val looper = shadowOf(Looper.getMainLooper())

        owner.registry.currentState = Lifecycle.State.CREATED
        looper.idleFor(Duration.ofSeconds(4))
        // Four seconds in CREATED leave the pager on item 0.
        assertEquals(0, pager.currentItem)

        owner.registry.currentState = Lifecycle.State.RESUMED
        looper.idleFor(Duration.ofSeconds(4))
        // The same four seconds after resuming move it to item 1.
        assertEquals(1, pager.currentItem)

        // The first child of ViewPager2 is its RecyclerView, and that view's first child is a
        // displayed page. Comparing against the tag's index checks the reported position whichever
        // item that page holds.
        val page = (pager.getChildAt(0) as ViewGroup).getChildAt(0)
        page.performClick()
        assertEquals(listOf("a", "b").indexOf(page.tag), clicked)
    }
}
