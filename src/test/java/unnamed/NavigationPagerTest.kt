/*
 * Tests NavigationAdapter and FragmentPagerAdapter inside a Robolectric FragmentActivity.
 * NavigationAdapter is a RecyclerView adapter whose title views show the selected tab and whose
 * taps are first offered to an interceptor. FragmentPagerAdapter has a keep-all-pages switch that
 * sets a ViewPager's offscreen page limit and so decides which fragment views survive. The
 * recycler is measured and laid out by hand after each change. The main looper is idled so that
 * pending fragment work runs before the views are checked.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.app.sx.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * A page whose whole view is a bare View, which is enough to tell whether the fragment currently
 * has a view.
 */
class PageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext())
}

@RunWith(RobolectricTestRunner::class)
class NavigationPagerTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Measures and lays out the list at 400 x 100 px without a real layout pass; it runs again
     * after taps so the item views show the new selection.
     */
    private fun RecyclerView.relayout() {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 100)
    }

    /**
     * Reads isSelected on the title of the holder at that position; the holder exists only after
     * relayout, otherwise the !! throws.
     */
    private fun RecyclerView.titleSelected(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<TextView>(R.id.tv_home_navigation_title).isSelected

    @Test
    fun aTapSelectsTheTabUnlessTheInterceptorRefuses() {
        val recycler = RecyclerView(activity)
        activity.setContentView(recycler)
        val adapter = NavigationAdapter(activity)
        listOf("home", "buy", "mine").forEach {
            adapter.addItem(NavigationAdapter.NavigationItem(it, ColorDrawable(), false))
        }
        var allow = true
        val asked = mutableListOf<Int>()
        adapter.setListener(object : NavigationAdapter.NavigationInterceptor {
            override fun interceptSelect(view: View?, position: Int): Boolean {
                asked += position
                return allow
            }
        })
        recycler.adapter = adapter
        recycler.relayout()
        // Before any tap, position 0 starts out selected.
        assertTrue(recycler.titleSelected(0))

        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        recycler.relayout()
        assertTrue(recycler.titleSelected(1))
        assertFalse(recycler.titleSelected(0))

        // Tapping the current tab again is ignored; a refused tap keeps the selection.
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        allow = false
        recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        recycler.relayout()
        // The list holds 1 from the first tap and 2 from the refused tap; the repeated tap on 1
        // never reached the interceptor.
        assertEquals(listOf(1, 2), asked)
        assertTrue(recycler.titleSelected(1))
        assertFalse(recycler.titleSelected(2))
    }

    @Test
    fun keptPagesStayAliveUntilKeepingIsTurnedOff() {
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val adapter = FragmentPagerAdapter<Fragment>(activity)
        adapter.setKeepAllPages(true)
        val pages = List(4) { PageFragment() }
        pages.forEach { adapter.addFragment(it) }
        pager.adapter = adapter
        // Page 3 is shown with keep-all on; idling the main looper lets the pending fragment
        // transactions finish, so every page has a view.
        pager.currentItem = 3
        ShadowLooper.idleMainLooper()
        // With every page kept, the limit equals the page count, 4, so no page falls outside it
        // from any position.
        assertEquals(4, pager.offscreenPageLimit)
        pages.forEach { assertNotNull(it.view) }
        assertEquals(pages[3], adapter.getPrimaryItem())

        adapter.setKeepAllPages(false)
        ShadowLooper.idleMainLooper()
        // With the limit back at 1 and page 3 current, only page 2 is within reach, so pages 0 and
        // 1 lose their views and page 2 keeps its view.
        assertEquals(1, pager.offscreenPageLimit)
        assertNull(pages[0].view)
        assertNull(pages[1].view)
        assertNotNull(pages[2].view)
    }
}
