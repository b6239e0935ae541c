/*
 * Exercises the welfare centre, card package, reward record and use history pages against the test
 * backend, opening each by its route and building the started activity. Pages live in ViewPager2
 * fragments tagged f plus their position. So list finds a page's RecyclerView by that tag after a
 * forced layout pass and waits until its adapter has rows. Results are checked on screen and also
 * by calling MineApi directly with runBlocking. Each test signs in and signs out afterwards.
 */
package com.sx.mine.mvvm.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.init.AppInitializer
import app.mine.model.RewardOrderStatus
import app.prefs.UserManager
import backend.TestBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sx.bridge.router.RouteNavigator
import com.sx.core.manager.LoginManager2
import com.sx.mine.R
import com.sx.mine.api.MineApi
import com.sx.mine.mvvm.ui.adapter.CouponAdapter
import com.sx.mine.mvvm.ui.adapter.RewardProductAdapter
import com.sx.mine.mvvm.ui.adapter.RewardScoreCouponAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {

    private val server = TestBackend.server

    @After
    fun signOut() = LoginManager2.logout()

    /**
     * Runs up to 300 rounds of 50 ms, about fifteen seconds, idling the main looper each time. It
     * returns the first non-null value, or fails with what as the message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    /** Opens a page by its route, as its callers do. */
    private fun open(navigate: () -> Unit): Intent {
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        navigate()
        // The page is not launched here; its Intent is returned for Robolectric to build.
        return waitFor("the page starts") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    }

    /** The list of a pager's page, once it shows rows. */
    private fun list(activity: FragmentActivity, page: Int, id: Int): RecyclerView = waitFor("page $page lists rows") {
        layOut(activity)
        // ViewPager2's FragmentStateAdapter tags each page's fragment f plus its position, so f0
        // is the first tab.
        val view = activity.supportFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<RecyclerView>(id)
        // Waits for rows and not just the view, so callers can read data straight away.
        view?.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
    }

    /** A pass of layout, as a frame does, lets the pager make its pages. */
    private fun layOut(activity: FragmentActivity) {
        activity.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        activity.window.decorView.layout(0, 0, 1080, 1920)
    }

    private fun layOut(list: RecyclerView) {
        // The list is sized on its own so its rows get bound and findViewHolderForAdapterPosition
        // can return row 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
    }

    /** The welfare centre lists the shop's welfare coupons by scope; receiving one gives it to the user. */
    @Test
    fun theWelfareCentreListsWelfareCouponsAndReceivesOne() {
        val mobile = "13800000121"
        TestBackend.signIn(mobile)
        // Scope "0" is the one whose coupons the platform tab and its count show.
        server.addWelfareCoupon("满100减10", "0", 100.0, 10.0, 5, 1, 7)
        val intent = open { RouteNavigator.getInstance().openWelfareCenter().navigate() }
        val activity = Robolectric.buildActivity(WelFareCenterActivity::class.java, intent).setup().get()
        val list = list(activity, 0, R.id.coupon_rv)
        val adapter = list.adapter as CouponAdapter
        assertEquals(listOf("满100减10"), adapter.data.map { it.couponName })
        val count = activity.findViewById<TextView>(R.id.platform_count_tv)
        // The count text is polled because it updates after the list has loaded.
        waitFor("the platform tab counts one to receive") { count.text.toString().takeIf { it == "1 张" } }

        layOut(list)
        Thread.sleep(700)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_card_use).performClick()
        // isReceive becomes 1 in the row once the receive request has answered.
        waitFor("the row shows it received") { adapter.data[0].isReceive?.takeIf { it == 1 } }
        waitFor("no platform coupon is left to receive") { count.text.toString().takeIf { it == "0 张" } }
        // Checked on the backend as well: the user's coupon list, queried directly, holds the
        // coupon just received.
        val mine = runBlocking { MineApi.api.getCouponList(1, null, 10, intArrayOf(1, 3), "0").data!!.records!! }
        assertEquals(listOf("满100减10"), mine.map { it.couponName })
    }

    /** The card package shows the user's unused coupons on the tab of their scope, with each tab's count. */
    @Test
    fun theCardPackageListsTheUsersCouponsOfEachScope() {
        val mobile = "13800000122"
        TestBackend.signIn(mobile)
        server.grantCoupon(mobile, server.addWelfareCoupon("品类满50减5", "1", 50.0, 5.0, 5, 1, 7))
        server.grantCoupon(mobile, server.addWelfareCoupon("品类满80减8", "1", 80.0, 8.0, 5, 1, 7))
        val intent = open { RouteNavigator.getInstance().openCardPackage().navigate() }
        val activity = Robolectric.buildActivity(CardPackageActivity::class.java, intent).setup().get()
        // Both grants are scope "1", so they appear on page 1, and the platform tab counts none.
        val list = list(activity, 1, R.id.coupon_rv)
        // The later grant comes first.
        assertEquals(listOf("品类满80减8", "品类满50减5"), (list.adapter as CouponAdapter).data.map { it.couponName })
        assertEquals("2 张", activity.findViewById<TextView>(R.id.category_count_tv).text.toString())
        waitFor("the platform tab counts none") {
            activity.findViewById<TextView>(R.id.platform_count_tv).text.toString().takeIf { it == "0 张" }
        }
    }

    /** The reward record opens on the tab its route names and lists the rewards of that type. */
    @Test
    fun theRewardRecordOpensOnTheGivenTab() {
        val mobile = "13800000123"
        TestBackend.signIn(mobile)
        server.addReward(mobile, 1, "满20减2优惠券", "签到奖励")
        server.addReward(mobile, 0, "50金币", "转盘抽奖")
        // The route's argument picks the tab: 2 here, so the pager starts on page 2.
        val intent = open { RouteNavigator.getInstance().openRewardRecord(2).navigate() }
        val activity = Robolectric.buildActivity(RewardRecordActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.currentItem)
        val coupons = list(activity, 2, R.id.reward_rv).adapter as RewardScoreCouponAdapter
        // Going by the two rewards added, page 2 lists type 1 and page 1 lists type 0.
        assertEquals(listOf("满20减2优惠券"), coupons.data.map { it.prodName })
        // Switches without smooth scrolling; list then waits for page 1's fragment to be made and
        // to load.
        pager.setCurrentItem(1, false)
        val coins = list(activity, 1, R.id.reward_rv).adapter as RewardScoreCouponAdapter
        assertEquals(listOf("50金币"), coins.data.map { it.prodName })
    }

    /** A delivered product reward is confirmed as received; an expired one is deleted from the list and the backend. */
    @Test
    fun productRewardsAreConfirmedOrDeleted() {
        val mobile = "13800000124"
        TestBackend.signIn(mobile)
        // One delivered and one expired reward, both of type 2, which is the type page 0's
        // products list shows.
        server.shipReward(mobile, server.addReward(mobile, 2, "蓝牙音箱", "盲盒"), true)
        server.expireReward(mobile, server.addReward(mobile, 2, "保温杯", "签到奖励"))
        val intent = open { RouteNavigator.getInstance().openRewardRecord(0).navigate() }
        val activity = Robolectric.buildActivity(RewardRecordActivity::class.java, intent).setup().get()
        val list = list(activity, 0, R.id.products_rv)
        val adapter = list.adapter as RewardProductAdapter
        assertEquals(listOf("保温杯", "蓝牙音箱"), adapter.data.map { it.prodName })

        layOut(list)
        // Row 0 is the expired reward, and its delete button removes it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.del_btn).performClick()
        waitFor("the expired reward is deleted") { adapter.data.map { it.prodName }.takeIf { it == listOf("蓝牙音箱") } }
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.confirm_btn).performClick()
        // Confirming asks in a dialog, and its confirm button sends the request.
        ShadowDialog.getLatestDialog().findViewById<View>(com.sx.ui.R.id.tv_confirm).performClick()
        waitFor("the reward is received") { adapter.data.firstOrNull()?.status?.takeIf { it == RewardOrderStatus.FINISH.status } }
        // Read straight from the backend: only the delivered reward remains after the delete.
        val left = runBlocking { MineApi.api.getWinningRecords(2, 1, 10).data!!.winningRecordDto!!.records!! }
        assertEquals(listOf("蓝牙音箱"), left.map { it.prodName })
    }

    /**
     * The use history shows, per scope, the user's expired coupons under "expired" and none under
     * "used"; a page that the system recreates keeps its scope.
     */
    @Test
    fun theUseHistoryListsExpiredCoupons() {
        val mobile = "13800000125"
        TestBackend.signIn(mobile)
        server.grantCoupon(mobile, server.addWelfareCoupon("过期平台券", "0", 10.0, 1.0, 5, 1, -1))
        server.grantCoupon(mobile, server.addWelfareCoupon("过期品类券", "1", 10.0, 1.0, 5, 1, -1))
        val intent = open { RouteNavigator.getInstance().openCardPackageUseRecord().navigate() }
        val controller = Robolectric.buildActivity(CardUseRecordActivity::class.java, intent).setup()
        // Finds the scope's history fragment in the outer pager, then the pages of its inner
        // pager. f1 lists expired coupons and f0 used ones, and f0 is read only after f1 has rows.
        fun expired(activity: FragmentActivity, scope: Int): List<String?> {
            val history = waitFor("the history of scope $scope is shown") {
                layOut(activity)
                activity.supportFragmentManager.findFragmentByTag("f$scope")
            }
            val expired = waitFor("the expired coupons are listed") {
                history.childFragmentManager.findFragmentByTag("f1")?.view?.findViewById<RecyclerView>(R.id.coupon_rv)
                    ?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
            }
            val used = history.childFragmentManager.findFragmentByTag("f0")!!.view!!.findViewById<RecyclerView>(R.id.coupon_rv)
            // No coupon was used, so the used list is empty for every scope.
            assertEquals(0, (used.adapter as CouponAdapter).data.size)
            return (expired.adapter as CouponAdapter).data.map { it.couponName }
        }
        assertEquals(listOf("过期平台券"), expired(controller.get(), 0))
        // Clicking the category tab moves the outer pager to scope 1.
        controller.get().findViewById<View>(R.id.category_tab).performClick()
        assertEquals(listOf("过期品类券"), expired(controller.get(), 1))
        // As on a configuration change: the pages come back from the saved state.
        assertEquals(listOf("过期品类券"), expired(controller.recreate().get(), 1))
    }
}
