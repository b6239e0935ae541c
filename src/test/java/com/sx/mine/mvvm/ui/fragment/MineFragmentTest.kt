/*
 * Exercises the mine tab of the full app. signIn marks privacy as accepted, runs the app
 * initializer and signs the number in through LotteryScreens. mineTab builds MainActivity, clicks
 * the fourth bottom navigation entry and takes the fourth pager fragment. texts polls a view tree
 * for a string. press finds a shown view whose text matches exactly and clicks its nearest
 * clickable ancestor, and tap does the same and then waits for the intent it starts. Each test
 * ends by destroying the activity and logging out.
 */
package com.sx.mine.mvvm.ui.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.init.AppInitializer
import app.mine.model.SurveyType
import app.prefs.UserManager
import backend.TestBackend
import com.app.sx.shop.R
import com.sx.core.manager.LoginManager2
import com.sx.distribution.mvvm.ui.activity.DistributionCenterActivity
import com.sx.legendmall.ui.MainActivity
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens
import com.sx.mine.mvvm.ui.activity.AntiFakeActivity
import com.sx.mine.mvvm.ui.activity.CardPackageActivity
import com.sx.mine.mvvm.ui.adapter.MineFeatureAdapter
import com.sx.shop.mvvm.ui.activity.IntegralDetailActivity
import com.sx.shop.mvvm.ui.activity.paidOrder
import com.sx.shop.mvvm.ui.activity.placedOrder
import com.sx.shop.mvvm.ui.activity.YuanBaoDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.FragmentPagerAdapter
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /**
     * The search is depth first and matches substrings. It polls up to 50 rounds, 100 ms apart,
     * about five seconds, and returns false rather than throwing, so callers make the assertion.
     */
    private fun texts(root: View, text: String): Boolean {
        fun found(view: View): Boolean = (view as? TextView)?.text?.contains(text) == true ||
            (view is ViewGroup && (0 until view.childCount).any { found(view.getChildAt(it)) })
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (found(root)) return true
            Thread.sleep(100)
        }
        return false
    }

    /** A user's tap on the shown word [text]: the control that holds it takes the click. */
    private fun press(root: View, text: String) {
        // Only a view that is shown and whose whole text equals text is taken. The first one in
        // child order wins, and the !! below fails when there is none.
        fun find(view: View): View? = if (view.isShown && (view as? TextView)?.text?.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val word = find(root)!!
        var control = word
        // Climbs from the word to the first clickable parent, so a label inside a clickable row
        // clicks the row.
        while (!control.isClickable) control = control.parent as View
        // A control with no laid-out size could not be tapped by a user, so the click is refused
        // for it.
        assertTrue(control.width > 0 && control.height > 0)
        control.performClick()
    }

    /** [press] on [text]; answers the page it starts. */
    private fun tap(root: View, text: String): Intent {
        press(root, text)
        // Each round moves the main looper's clock forward 100 ms, so posts delayed by the route
        // run. It then takes the next started activity, which also removes it from the queue.
        repeat(100) { // the route starts its page a moment later
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no page started")
    }

    /** The app's start for a user who accepted the privacy terms, then [mobile] signed in. */
    private fun signIn(mobile: String) {
        // The privacy flag is set before initApp, as on a start after the user has already
        // consented.
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        LotteryScreens.start(mobile)
    }

    /** The main screen, started as the launcher does, on its mine tab: the screen's controller and the tab. */
    private fun mineTab(): Pair<ActivityController<MainActivity>, MineFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        ShadowLooper.idleMainLooper()
        // Entry 3 of the bottom navigation and item 3 of the pager adapter are both taken as the
        // mine tab, and the assertion checks that the item really is a MineFragment.
        main.findViewById<RecyclerView>(R.id.rv_home_navigation).getChildAt(3).performClick()
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager>(R.id.vp_home_pager)
        val mine = (pager.adapter as FragmentPagerAdapter<*>).getItem(3)
        assertTrue(mine is MineFragment)
        return controller to mine as MineFragment
    }

    /**
     * The mine tab shows the signed-in user's centre: name, coins and the tools the server lists, a badge per order
     * state, the usable coupons and the growth of the paid orders; its coin, yuanbao and card counts open their pages.
     */
    @Test
    fun mineTabShowsTheUsersCenterInfo() {
        val mobile = "13800000061"
        signIn(mobile)
        // One paid order and one order that was only placed give one badge each. The coupon grant
        // adds the single card counted under card_value_tv.
        paidOrder("9061", "青瓷花瓶", 88.0)
        placedOrder("9062", "白瓷杯", 20.0)
        TestBackend.server.grantCoupon(mobile, TestBackend.server.addWelfareCoupon("满50减5", "0", 50.0, 5.0, 10, 1, 7))
        val (controller, mine) = mineTab()
        assertTrue(texts(mine.requireView(), "user0061"))
        assertTrue(texts(mine.requireView(), "金币商城"))
        // 待付款 1 and 待发货 1 (no other badge), 卡券 1, and the growth of the ￥88 paid toward the next level.
        val shown = { id: Int -> mine.requireView().findViewById<TextView>(id).let { if (it.isShown) it.text.toString() else "" } }
        // The growth of "8/100" follows from the ￥88 paid order at one point per whole 10 yuan (88
        // / 10 = 8) against the 100 needed for the next level. The unpaid ￥20 order adds nothing.
        assertEquals(listOf("1", "", "1", "", "", "", "1", "8/100"), listOf(R.id.wait_pay_counts_tv, R.id.payed_counts_tv,
            R.id.wait_send_counts_tv, R.id.wait_receipt_counts_tv, R.id.wait_comment_counts_tv, R.id.refund_counts_tv,
            R.id.card_value_tv, R.id.growth_value_tv).map(shown))
        // 金币, 元宝 and 卡券, tapped on their words, open the coin detail, the yuanbao detail and the card package.
        for ((word, page) in listOf("金币" to IntegralDetailActivity::class.java, "元宝" to YuanBaoDetailActivity::class.java,
                "卡券" to CardPackageActivity::class.java)) {
            // tap drains one started intent per word, so each assertion sees only the page opened
            // by its own tap.
            assertEquals(page.name, tap(mine.requireView(), word).component?.className)
        }
        // Taking the activity through pause, stop and destroy, then logging out, leaves no screen
        // or user for the next test.
        controller.pause().stop().destroy()
        LoginManager2.logout()
    }

    /** The mine tab lists every tool the app knows; 防伪查询 opens its page, 在线客服 asks for WeChat (this host has none), 族长中心 refuses a user not invited and opens for one who is. */
    @Test
    fun mineTabToolsOpenTheirPages() {
        val mobile = "13800000065"
        signIn(mobile)
        val (controller, mine) = mineTab()
        val tools = mine.requireView().findViewById<RecyclerView>(R.id.rv_more)
        // The tools list fills asynchronously, so the test waits until it holds one entry per
        // SurveyType value, then checks the entries are in enum order.
        LotteryScreens.idleUntil { (tools.adapter as? MineFeatureAdapter)?.data?.size == SurveyType.values().size }
        assertEquals(SurveyType.values().toList(), (tools.adapter as MineFeatureAdapter).data.map { it.mineMoreEnum })
        assertEquals(AntiFakeActivity::class.java.name, tap(mine.requireView(), "防伪查询").component?.className)
        // press is used rather than tap because no page starts: the test host has no WeChat, and
        // the app answers with a toast.
        press(mine.requireView(), "在线客服")
        LotteryScreens.idleUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.sx.core.R.id.common_text)?.text == "请安装微信客户端" }

        press(mine.requireView(), "族长中心")
        // Waits for a showing dialog that carries the refusal text. Its 确认 button is then pressed
        // inside the dialog's own window.
        LotteryScreens.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView, "仅被邀请的用户可以使用") } == true }
        press(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        // The same word is tapped again after admission and now opens DistributionCenterActivity,
        // so the check happens at click time against the backend.
        TestBackend.server.admitDistributor(mobile)
        assertEquals(DistributionCenterActivity::class.java.name, tap(mine.requireView(), "族长中心").component?.className)
        controller.pause().stop().destroy()
        LoginManager2.logout()
    }
}
