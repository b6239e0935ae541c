package com.sx.mdlottery.mvvm.ui.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdlottery.R
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.dialogTitle
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.idleUntil
import com.sx.mine.mvvm.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExtractBoxActivityTest {

    private fun latest(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /**
     * The box page shows the backend's prizes (a tile opens the preview) and the user's yuanbao; a draw without
     * yuanbao is refused, with it a prize is drawn for 10 yuanbao and the coins stay; recycling the prize pays the
     * price its dialog names, and the mine tab shows the same yuanbao.
     */
    @Test
    fun drawWithYuanbao() {
        val mobile = "13800000211"
        LotteryScreens.start(mobile)
        RouteNavigator.getInstance().openExtractBox().navigate()
        val activity = Robolectric.buildActivity(ExtractBoxActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        val binding = activity.bindingView
        idleUntil(activity) { binding.rewardRv.adapter?.itemCount == 3 && (binding.rewardRv.getChildAt(2)?.width ?: 0) > 0 }
        binding.rewardRv.getChildAt(2).performClick()
        assertEquals("毛绒公仔", (latest(R.id.name_tv) as TextView).text.toString())
        latest(R.id.close_iv).performClick()
        assertEquals("0", binding.ybBalanceTv.text.toString())
        assertEquals("(10)", binding.ybCountTv.text.toString())

        binding.ybToExtractView.performClick()
        idleUntil { dialogTitle() == "元宝不足" }

        TestBackend.server.grantYuanbao(mobile, 15)
        Thread.sleep(700)
        binding.ybToExtractView.performClick()
        idleUntil { binding.clickDisableView.visibility == View.VISIBLE }
        idleUntil { binding.ybBalanceTv.text.toString() == "5" && binding.recordCountTv.text.toString() == "1次" }
        assertEquals(100, TestBackend.server.score(mobile)) // the register gift's coins, untouched

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val price = (latest(R.id.btn2_text_tv) as TextView).text.toString().removePrefix("回收得").removeSuffix("元宝").toInt()
        latest(R.id.btn2_view).performClick()
        latest(R.id.btn2_view).performClick()
        idleUntil { dialogTitle() == "奖品回收成功" }
        val mine = MineFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        idleUntil { mine.view?.findViewById<TextView>(com.app.sx.shop.R.id.yuan_bao_value_tv)?.text.toString() == "${5 + price}" }
    }
}
