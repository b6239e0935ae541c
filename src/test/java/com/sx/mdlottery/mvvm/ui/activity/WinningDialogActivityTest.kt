/*
 * Checks WinningDialogActivity with the LotteryScreens helpers. A user is started and may be given
 * a prize on the test backend, then the route is navigated. The started Intent builds the
 * activity, and its dialog is read through ShadowDialog.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.widget.TextView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdlottery.R
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.dialogTitle
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WinningDialogActivityTest {

    /** The win popup shows the prize the user won; closing it ends the popup's page. */
    @Test
    fun showsThePrizeWon() {
        val mobile = "13800000231"
        LotteryScreens.start(mobile)
        // Gives this user a won prize on the backend so the popup has something to show.
        ExtractByCoinActivityTest.wonLottery(TestBackend.server, mobile, "空气炸锅")
        RouteNavigator.getInstance().openWinningDialog().navigate()
        val activity = Robolectric.buildActivity(WinningDialogActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        // The prize view is read only after the dialog's title has been filled in.
        idleUntil { dialogTitle() == "恭喜中奖！" }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("空气炸锅", dialog.findViewById<TextView>(R.id.reward_tv).text.toString())
        // Closing the dialog must in turn finish the hosting activity.
        dialog.findViewById<TextView>(R.id.close_view).performClick()
        idleUntil { activity.isFinishing }
    }

    /** With no prize to show, the request is refused and the popup's page closes. */
    @Test
    fun closesWhenThereIsNoPrize() {
        // No prize is given here, so the same route ends with the activity finishing on its own.
        LotteryScreens.start("13800000232")
        RouteNavigator.getInstance().openWinningDialog().navigate()
        val activity = Robolectric.buildActivity(WinningDialogActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        idleUntil { activity.isFinishing }
    }
}
