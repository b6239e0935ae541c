package com.sx.mdlottery.mvvm.ui.activity

import android.view.View
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.dialogTitle
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtractBoxActivityTest {

    /** The box page shows the backend's prizes and balance; a coin draw without coins is refused, with coins a prize is drawn and the balls roll. */
    @Test
    fun drawWithCoins() {
        val mobile = "13800000211"
        LotteryScreens.start(mobile)
        RouteNavigator.getInstance().openExtractBox().navigate()
        val activity = Robolectric.buildActivity(ExtractBoxActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        val binding = activity.bindingView
        idleUntil { binding.rewardRv.adapter?.itemCount == 3 }
        assertEquals("0", binding.ybBalanceTv.text.toString())
        assertEquals("(10)", binding.ybCountTv.text.toString())

        binding.ybToExtractView.performClick()
        idleUntil { dialogTitle() == "元宝不足" }

        TestBackend.server.grantScore(mobile, 10)
        Thread.sleep(700)
        binding.ybToExtractView.performClick()
        idleUntil { binding.clickDisableView.visibility == View.VISIBLE }
        idleUntil { binding.ybBalanceTv.text.toString() == "0" && binding.recordCountTv.text.toString() == "1次" }
        assertEquals(0, TestBackend.server.score(mobile))
    }
}
