/*
 * Tests the coin-lottery page, opened by its route, against the shared backend. Each test creates
 * lotteries directly on the server with addShareLottery and then reads the page's binding after
 * idleUntil. It joins through the UI, or through ExtractApi2 in wonLottery, and checks the dialogs
 * and the backend's coin score. wonLottery is shared with WinningDialogActivityTest so that a test
 * can start with a drawn lottery the user has won alone.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdlottery.R
import com.sx.mdlottery.api.ExtractApi2
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.dialogTitle
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.idleUntil
import com.sx.mdlottery.mvvm.ui.adapter.ExtractByCoinRecordAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtractByCoinActivityTest {

    private val server = TestBackend.server

    /**
     * The route only starts an intent; the activity is then built from that intent.
     */
    private fun openByRoute(): ExtractByCoinActivity {
        RouteNavigator.getInstance().openExtractByCoin().navigate()
        return Robolectric.buildActivity(ExtractByCoinActivity::class.java, LotteryScreens.nextStarted()).setup().get()
    }

    /** The lottery page, opened by its route, shows this period's lottery; joining takes its coins and the page shows the user enrolled. */
    @Test
    fun joinThisPeriodsLottery() {
        val mobile = "13800000221"
        LotteryScreens.start(mobile)
        val now = System.currentTimeMillis()
        // The cost of 20 shows as "（20金币）" and the 2 as "满2人开奖". The sixth argument is the end of
        // sign-up, here an hour ahead, so joining is open.
        server.addShareLottery("蓝牙音箱", 20, 2, 1, now - 1, now + 3_600_000, now + 7_200_000)
        val activity = openByRoute()
        val binding = activity.bindingView
        idleUntil(activity) { binding.extractZeroProdNameTv.text.toString() == "蓝牙音箱" }
        assertEquals("本周抽奖-报名倒计时", binding.thisWeekTitleTv.text.toString())
        assertEquals(View.VISIBLE, binding.joinView.visibility)
        assertEquals("（20金币）", binding.extractCoinTv.text.toString())

        binding.joinView.performClick()
        idleUntil(activity) { dialogTitle() == "恭喜报名成功！" }
        idleUntil(activity) { binding.extractZeroJoinNumTv.text.toString() == "1人已报名/满2人开奖" }
        assertEquals("本周抽奖-开奖倒计时", binding.thisWeekTitleTv.text.toString())
        assertEquals(View.GONE, binding.joinView.visibility)
        // Worked number: the register gift's 100 coins minus the 20 to join leaves 80, on the page
        // and on the server.
        assertEquals("80", binding.myCoinValueTv.text.toString())
        assertEquals(80, server.score(mobile))
    }

    /** Without the coins the join is refused with its dialog; once sign-up has ended the page shows it closed and no join button. */
    @Test
    fun joinRefusedWithoutCoinsAndClosedAfterSignUp() {
        LotteryScreens.start("13800000222")
        val now = System.currentTimeMillis()
        server.addShareLottery("电动牙刷", 120, 2, 1, now - 1, now + 3_600_000, now + 7_200_000)
        var activity = openByRoute()
        idleUntil(activity) { activity.bindingView.extractZeroProdNameTv.text.toString() == "电动牙刷" }
        activity.bindingView.joinView.performClick()
        // This lottery costs 120 coins while a new user holds 100, so the join is refused.
        idleUntil(activity) { dialogTitle() == "报名失败 金币不足" }

        // Its sign-up ended a millisecond ago. The page shows this newest lottery as closed, with
        // no join button.
        server.addShareLottery("香薰机", 20, 2, 1, System.currentTimeMillis() - 2, System.currentTimeMillis() - 1, now + 7_200_000)
        activity = openByRoute()
        idleUntil(activity) { activity.bindingView.extractZeroProdNameTv.text.toString() == "香薰机" }
        assertEquals(View.VISIBLE, activity.bindingView.joinFinishIv.visibility)
        assertEquals(View.GONE, activity.bindingView.joinView.visibility)
    }

    /** A drawn lottery is listed in the win history; its winners link opens the winners list with the user's own prize to claim. */
    @Test
    fun recordListOpensTheWinners() {
        val mobile = "13800000223"
        LotteryScreens.start(mobile)
        wonLottery(server, mobile, "咖啡机")
        val activity = openByRoute()
        var list: RecyclerView? = null
        idleUntil(activity) {
            // The history list sits in the first page fragment "f0", inside its child_content
            // container. The wait ends once the adapter's first item is the won lottery.
            list = (activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById<ViewGroup>(com.sx.core.R.id.child_content))?.getChildAt(0) as? RecyclerView
            (list?.adapter as? ExtractByCoinRecordAdapter)?.data?.firstOrNull()?.prodName == "咖啡机"
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        // One user joined and one is needed for the draw, so no failed mark shows.
        assertEquals("1人已报名/满1人开奖", row.findViewById<TextView>(R.id.join_user_num_tv).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.failed_tv).visibility)

        row.findViewById<View>(R.id.users_click_view).performClick()
        // The winners link starts a route, and its intent builds the winners page.
        val winners = Robolectric.buildActivity(ExtractByCoinWinnersActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        idleUntil(winners) { winners.contentBinding.winTagTv.text.toString() == "中奖" }
        assertEquals("领取奖品", winners.contentBinding.getRewardTv.text.toString())
        assertEquals("user0223", winners.contentBinding.mineNameTv.text.toString())
        // The user shows in the mine row as the winner, while the winners list holds no rows.
        assertEquals(0, winners.contentBinding.winnerRv.adapter!!.itemCount)
        assertFalse(winners.contentBinding.hintTv.visibility == View.VISIBLE)
    }

    companion object {
        /** A lottery that [mobile] joins (through the app's API) and wins alone once it is drawn. */
        fun wonLottery(server: backend.MallServer, mobile: String, name: String): Long {
            server.grantScore(mobile, 20)
            val now = System.currentTimeMillis()
            val id = server.addShareLottery(name, 20, 1, 1, now - 1, now + 500, now + 500)
            assertEquals("0", runBlocking { ExtractApi2().updateReminder(id, null) }.code)
            Thread.sleep(600)
            return id
        }
    }
}
