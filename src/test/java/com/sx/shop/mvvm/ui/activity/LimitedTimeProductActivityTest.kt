/*
 * Checks the limited-time sale page against seckill sessions seeded in the test backend. One
 * session is running and one starts later. The app is initialised and the router's intent is
 * captured. The activity is built from that intent and the main looper is pumped until the session
 * list has rows. The window is then laid out at a fixed size, so that rows exist as child views
 * and their countdown, titles and nested product lists can be read.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LimitedTimeProductActivityTest {

    /**
     * The window is measured and laid out at a fixed 1080x1920. Without this, the RecyclerView
     * attaches no children and getChildAt gives nothing to read.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Sessions show in start order, each with its own products; a running one counts down to its end. */
    @Test
    fun sessionsListTheirProducts() {
        val server = TestBackend.server
        val now = System.currentTimeMillis()
        server.addProduct("7001", "秒杀耳机", 99.0, "a.png")
        server.addProduct("7002", "秒杀手表", 199.0, "b.png")
        server.addProduct("7003", "明日音箱", 299.0, "c.png")
        server.addSecKill("s2", "明日场", now + 2 * 3600_000, now + 3 * 3600_000, "7003", 199.0)
        // Both entries use session id s1, so they make one session holding two products. It is
        // added after s2 but starts earlier, and so it is listed first.
        server.addSecKill("s1", "今日场", now - 3600_000, now + 3600_000, "7001", 59.0)
        server.addSecKill("s1", "今日场", now - 3600_000, now + 3600_000, "7002", 99.0)
        UserManager.setAcceptedPrivacy(true)
        // This test does not go through ShopScreens.start, so it accepts privacy and initialises
        // the app itself before the router is used.
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        RouteNavigator.instance.openLimitedTimeProduct().navigate()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Under Robolectric the router's start only records the intent, so the activity is built
        // from that intent and set up by hand.
        val activity = Robolectric.buildActivity(LimitedTimeProductActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.limited_time_rv)
        // Each pass lets queued main-thread work run. The 50 ms pauses leave the network answer
        // time to arrive.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(50)
        }
        layout(activity.window.decorView)
        assertEquals(2, list.adapter!!.itemCount)
        val today = list.getChildAt(0)
        assertEquals("今日场", today.findViewById<TextView>(R.id.title_today_tv).text.toString())
        assertEquals(View.VISIBLE, today.findViewById<View>(R.id.today_sale_view).visibility)
        // The running session ends one hour after now, minus the time the test has taken. Under an
        // hour is left, so the hour digits read 00.
        assertEquals("00", today.findViewById<TextView>(R.id.hour_tv).text.toString())
        val products = today.findViewById<RecyclerView>(R.id.products_rv)
        assertEquals(2, products.adapter!!.itemCount)
        val soon = list.getChildAt(1)
        assertEquals(View.VISIBLE, soon.findViewById<View>(R.id.sale_soon_view).visibility)
        assertEquals("明日场", soon.findViewById<TextView>(R.id.title_soon_tv).text.toString())
    }
}
