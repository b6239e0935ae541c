package com.sx.mine.mvvm.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.core.manager.LoginManager2
import com.sx.mine.R
import com.sx.mine.api.MineApi
import com.sx.mine.mvvm.ui.adapter.CouponAdapter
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {

    private val server = TestBackend.server

    @After
    fun signOut() = LoginManager2.logout()

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(100) {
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
        return waitFor("the page starts") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
    }

    /** The list of a pager's page, once it shows rows. */
    private fun list(activity: FragmentActivity, page: Int, id: Int): RecyclerView = waitFor("page $page lists rows") {
        val view = activity.supportFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<RecyclerView>(id)
        view?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
    }

    /** The welfare centre lists the shop's welfare coupons by scope; receiving one gives it to the user. */
    @Test
    fun theWelfareCentreListsWelfareCouponsAndReceivesOne() {
        val mobile = "13800000121"
        TestBackend.signIn(mobile)
        server.addWelfareCoupon("满100减10", "0", 100.0, 10.0, 5, 1, 7)
        val intent = open { RouteNavigator.getInstance().openWelfareCenter().navigate() }
        val activity = Robolectric.buildActivity(WelFareCenterActivity::class.java, intent).setup().get()
        val list = list(activity, 0, R.id.coupon_rv)
        val adapter = list.adapter as CouponAdapter
        assertEquals(listOf("满100减10"), adapter.data.map { it.couponName })
        val count = activity.findViewById<TextView>(R.id.platform_count_tv)
        waitFor("the platform tab counts one to receive") { count.text.toString().takeIf { it == "1 张" } }

        layOut(list)
        Thread.sleep(700)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_card_use).performClick()
        waitFor("the row shows it received") { adapter.data[0].isReceive?.takeIf { it == 1 } }
        waitFor("no platform coupon is left to receive") { count.text.toString().takeIf { it == "0 张" } }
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
        val list = list(activity, 1, R.id.coupon_rv)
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
        val intent = open { RouteNavigator.getInstance().openRewardRecord(2).navigate() }
        val activity = Robolectric.buildActivity(RewardRecordActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.currentItem)
        val coupons = list(activity, 2, R.id.reward_rv).adapter as RewardScoreCouponAdapter
        assertEquals(listOf("满20减2优惠券"), coupons.data.map { it.prodName })
        pager.currentItem = 1
        val coins = list(activity, 1, R.id.reward_rv).adapter as RewardScoreCouponAdapter
        assertEquals(listOf("50金币"), coins.data.map { it.prodName })
    }
}
