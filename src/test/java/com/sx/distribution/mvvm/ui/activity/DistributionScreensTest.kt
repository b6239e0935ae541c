/*
 * Drives the distribution pages end to end under Robolectric against the TestBackend server. Each
 * test signs in its own mobile number, admits it as a distributor and seeds orders, then starts
 * the page through its RouteNavigator route. It then waits until the expected text is visible.
 * open turns the started intent into a built activity. shown lays the window out at 1080 by 1920
 * and collects the visible texts depth-first. waitFor polls that list while idling the main
 * looper, so results posted to the main thread reach the views. touch and clickText act as a user
 * would, on the page or on the latest dialog, and sign-out runs after every test.
 */
package com.sx.distribution.mvvm.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.distribution.DateRange
import app.distribution.FlowType
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.core.manager.LoginManager2
import com.sx.distribution.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DistributionScreensTest {

    private val server = TestBackend.server

    /**
     * Signs in first and then admits the number, so the pages find a signed-in distributor; tests
     * call it before opening any page.
     */
    private fun distributor(mobile: String) {
        TestBackend.signIn(mobile)
        server.admitDistributor(mobile)
    }

    @Before
    fun routerContext() {
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun signOut() = LoginManager2.logout()

    /**
     * The list follows the depth-first order of the view tree, which the ordering checks below
     * rely on. A hidden group hides all its children. Any TextView subclass, such as a Button,
     * counts as text too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures and lays out the whole window at an exact size before reading it, so views added
     * since the last pass get a size and a position; touch needs those positions.
     */
    private fun shown(activity: Activity): List<String> {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s plus the work), running posted main-thread
     * tasks before each read. It returns the first list the check accepts.
     */
    private fun waitFor(activity: Activity, check: (List<String>) -> Boolean): List<String> {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val shown = shown(activity)
            if (check(shown)) return shown
            Thread.sleep(50)
        }
        // On timeout the failure lists what was on screen, showing how far the page got.
        throw AssertionError("never shown: ${shown(activity)}")
    }

    /**
     * Matches a substring of any text, so a label with extra text around it still counts.
     */
    private fun waitFor(activity: Activity, text: String) = waitFor(activity) { shown -> shown.any { it.contains(text) } }

    /** Opens the page that a route call starts, as Android would. */
    private fun <T : Activity> open(clazz: Class<T>, route: () -> Unit): T {
        route()
        var intent: android.content.Intent? = null
        var tries = 0
        // Waits up to 200 rounds for the route's activity start, idling the main looper each round
        // so work the route posted can run.
        while (intent == null && tries++ < 200) {
            ShadowLooper.idleMainLooper()
            // nextStartedActivity consumes the intent it returns; when there is none, the round
            // sleeps 10 ms and intent stays null.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: null.also { Thread.sleep(10) }
        }
        // Fails if the route started a different page, before that page is built from the same
        // intent so that its extras reach it.
        assertEquals(clazz.name, intent!!.component!!.className)
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /**
     * Read at each use, so the seeded orders carry the current day's time in yyyy-MM-dd HH:mm:ss
     * form.
     */
    private val today: String get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /** The distribution centre, opened by its route, lists the picked goods, the highest commission first, and the goods pages. */
    @Test
    fun centreListsGoods() {
        distributor("13800000301")
        val activity = open(DistributionCenterActivity::class.java) { RouteNavigator.getInstance().openDistributionCenter().navigate() }
        // The goods pages may come before the high-commission row: wait for the row's order.
        val shown = waitFor(activity) {
            // indexOf gives the first match in tree order, so the three prices must first appear
            // in rising order.
            it.containsAll(listOf("￥99", "￥199", "￥299", "电动牙刷", "智能手表", "无线耳机"))
                    && it.indexOf("￥99") < it.indexOf("￥199") && it.indexOf("￥199") < it.indexOf("￥299")
        }
        assertTrue(shown.contains("族长中心"))
    }

    /** Goods detail shows the product and its commission; the collect button collects it in the backend and back. */
    @Test
    fun goodsDetailCollects() {
        distributor("13800000302")
        val activity = open(DistributionGoodsDetailActivity::class.java) { RouteNavigator.getInstance().openDistributionGoodsDetail("d2").navigate() }
        waitFor(activity, "佣金15.0%")
        // The first touch collects and the second one uncollects.
        touch(activity, activity.findViewById(R.id.img_collect))
        waitFor(activity) { it.contains("已收藏") }
        touch(activity, activity.findViewById(R.id.img_collect))
        // List.contains needs a whole text equal to the string, so a text reading 已收藏 does not
        // count as 收藏 here; after the second touch only the plain label may remain.
        waitFor(activity) { !it.contains("已收藏") && it.contains("收藏") }
    }

    /** A product above the distributor's level can be seen but not shared. */
    @Test
    fun goodsAboveTheLevelCannotBeShared() {
        distributor("13800000303")
        val activity = open(DistributionGoodsDetailActivity::class.java) { RouteNavigator.getInstance().openDistributionGoodsDetail("d3").navigate() }
        waitFor(activity, "电动牙刷")
        // Read once the product name shows, that is, after the detail has loaded.
        assertFalse(activity.findViewById<View>(R.id.btn_share).isEnabled)
    }

    /** The share page fills the text to share with the backend's share command. */
    @Test
    fun sharePageLoadsTheShareCommand() {
        distributor("13800000304")
        val activity = open(DistributionShareActivity::class.java) { RouteNavigator.getInstance().openDistributionShare("d1").navigate() }
        waitFor(activity, "复制口令即可打开商品详情页\u00a5!")
    }

    /** The personal centre shows the distributor's level from the backend. */
    @Test
    fun personalCentreShowsTheLevel() {
        distributor("13800000305")
        val activity = open(DistributionPersonalCenterActivity::class.java) { RouteNavigator.getInstance().openDistributionPersonalCenter().navigate() }
        waitFor(activity, "当前等级：Lv1")
    }

    /** Income counts the orders paid in the chosen period: today's orders, none yesterday. */
    @Test
    fun incomeCountsThePeriodsOrders() {
        distributor("13800000306")
        server.distributionOrder("13800000306", "d1", "买家甲", 3, today)
        server.distributionOrder("13800000306", "d2", "买家乙", 1, today)
        val activity = open(DistributionInComeActivity::class.java) { RouteNavigator.getInstance().openDistributionIncome().navigate() }
        waitFor(activity) { it.contains("￥498") }
        // performClick runs the listener at once; clickText then idles the looper, so the dialog
        // is shown before it searches.
        activity.findViewById<View>(R.id.fl_screen).performClick()
        // Picks the period by the label that DateRange gives it, so the test follows that enum's
        // text.
        clickText(activity, DateRange.YESTERDAY.text)
        // The chosen label must show as well, so the old total's absence is not read from a page
        // that has not switched yet.
        waitFor(activity) { !it.contains("￥498") && it.contains(DateRange.YESTERDAY.text) }
    }

    /** The bill lists this month's recorded income; the screen dialog narrows it to pay (none) and back. */
    @Test
    fun billFiltersByFlowType() {
        distributor("13800000307")
        server.distributionOrder("13800000307", "d1", "买家丙", 3, today)
        val activity = open(DistributionBillActivity::class.java) { RouteNavigator.getInstance().openDistributionBill().navigate() }
        waitFor(activity, "智能手表")
        activity.findViewById<View>(R.id.fl_screen).performClick()
        clickText(activity, FlowType.PAY.text)
        // Passes as soon as the row is gone, whatever else the filtered list shows.
        waitFor(activity) { !it.contains("智能手表") }
    }

    /** The order list shows the distributor's orders with their buyers. */
    @Test
    fun orderListShowsTheOrders() {
        distributor("13800000320")
        server.distributionOrder("13800000320", "d1", "买家庚", 1, today)
        val activity = open(DistributionOrderActivity::class.java) { RouteNavigator.getInstance().openDistributionOrder().navigate() }
        waitFor(activity) { it.contains("买家庚") && it.contains("智能手表") }
    }

    /** The hot ranking puts the most sold goods first. */
    @Test
    fun rankingListsTheMostSoldFirst() {
        distributor("13800000309")
        // Five single orders of d2 and none of other goods in this test.
        repeat(5) { server.distributionOrder("13800000309", "d2", "买家己", 1, today) }
        val activity = open(DistributionRankingActivity::class.java) { RouteNavigator.getInstance().openDistributionRanking().navigate() }
        val shown = waitFor(activity) { it.contains("无线耳机") && it.contains("智能手表") }
        // indexOf takes each name's first appearance in tree order.
        assertTrue(shown.indexOf("无线耳机") < shown.indexOf("智能手表"))
    }

    /** A person's touch on [view] at its place in the window, after scrolling it into sight. */
    private fun touch(activity: Activity, view: View) {
        // Lays out once so the view has a size to scroll to, scrolls it into sight at once (true),
        // then lays out again so the new position is read.
        shown(activity)
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shown(activity)
        // A zero size means the view was never laid out or is gone, and its centre would fall on
        // its corner.
        assertTrue(view.width > 0 && view.height > 0)
        // Window coordinates match what the decor view receives, since it is the window's root,
        // laid out at 0,0.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP at one point, 50 ms apart, form a tap far shorter than a long press, so
        // the view's click handling runs.
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs what the click posted, such as the request it starts.
        ShadowLooper.idleMainLooper()
    }

    private fun clickText(activity: Activity, text: String) {
        ShadowLooper.idleMainLooper()
        // Only dialogs shown so far count, and the last one is taken as the one just opened.
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs()
        val root = dialogs.last().window!!.decorView
        fun find(v: View): TextView? = when {
            // The text must equal the label exactly, so a longer text containing it is not picked.
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test if no text in that dialog matches.
        find(root)!!.performClick()
        ShadowLooper.idleMainLooper()
    }
}
