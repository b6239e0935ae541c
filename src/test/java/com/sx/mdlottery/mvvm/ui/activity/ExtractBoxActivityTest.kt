/*
 * Drives the box-draw page end to end under Robolectric on a phone-sized screen. The page is
 * opened by its route and built from the intent that the route started. Buttons are then pressed
 * with performClick or with real touch events, and dialogs are read through ShadowDialog. The
 * LotteryScreens helpers wait on the main looper and lay the page out. The local helpers touch,
 * list and row first wait until a view is laid out and then act on it. The @After hook puts the
 * Alipay stub back to a cancelled payment so each test starts unpaid.
 */
package com.sx.mdlottery.mvvm.ui.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.alipay.sdk.app.PayTask
import com.sx.bridge.router.RouteNavigator
import com.google.android.material.tabs.TabLayout
import com.sx.mdlottery.R
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.dialogTitle
import com.sx.mdlottery.mvvm.ui.activity.LotteryScreens.idleUntil
import com.sx.mine.mvvm.ui.fragment.MineFragment
import com.sx.shop.mvvm.ui.activity.CashierActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
// A phone of 360x780 dp: the dialogs are laid out in windows of a real phone's size.
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class ExtractBoxActivityTest {

    /**
     * Finds a view in whichever dialog was shown last. A view that dialog lacks comes back null,
     * and the casts at the call sites then fail.
     */
    private fun latest(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    /**
     * The box page shows the backend's prizes (a tile opens the preview) and the user's yuanbao; a draw without
     * yuanbao is refused, with it a prize is drawn for 10 yuanbao and the coins stay. 中奖记录 lists the prize under 全部
     * and 待确认 with its action; its row, 回收 and 确认回收, touched where they show, recycle it for the price the prize
     * dialog named (the mine tab shows the yuanbao), and it shows under 已回收.
     */
    @Test
    fun drawWithYuanbao() {
        val mobile = "13800000211"
        LotteryScreens.start(mobile)
        RouteNavigator.getInstance().openExtractBox().navigate()
        // Building the activity from the started intent passes the route's extras to the page.
        val activity = Robolectric.buildActivity(ExtractBoxActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        val binding = activity.bindingView
        // Waits for three prize tiles and for the third to have a width, which it only gets once
        // idleUntil has laid out the activity. Only then can the tile be clicked.
        idleUntil(activity) { binding.rewardRv.adapter?.itemCount == 3 && (binding.rewardRv.getChildAt(2)?.width ?: 0) > 0 }
        binding.rewardRv.getChildAt(2).performClick()
        assertEquals("毛绒公仔", (latest(R.id.name_tv) as TextView).text.toString())
        latest(R.id.close_iv).performClick()
        // With no yuanbao the balance shows "0" and the draw price is shown as "(10)".
        assertEquals("0", binding.ybBalanceTv.text.toString())
        assertEquals("(10)", binding.ybCountTv.text.toString())

        binding.ybToExtractView.performClick()
        // A draw with no yuanbao is refused with the 元宝不足 dialog.
        idleUntil { dialogTitle() == "元宝不足" }

        TestBackend.server.grantYuanbao(mobile, 15)
        Thread.sleep(700)
        binding.ybToExtractView.performClick()
        // The page first shows its click-blocking overlay while the draw runs, then settles on the
        // new balance.
        idleUntil { binding.clickDisableView.visibility == View.VISIBLE }
        // Worked number: 15 granted minus 10 for the draw leaves "5", and the record count becomes
        // "1次".
        idleUntil { binding.ybBalanceTv.text.toString() == "5" && binding.recordCountTv.text.toString() == "1次" }
        assertEquals(100, TestBackend.server.score(mobile)) // the register gift's coins, untouched

        // Moves the main looper 3 s forward so the delayed prize dialog is showing before it is
        // read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val name = (latest(R.id.name_tv) as TextView).text.toString()
        // The recycle price is parsed from the button text, so "回收得8元宝" gives 8.
        val price = (latest(R.id.btn2_text_tv) as TextView).text.toString().removePrefix("回收得").removeSuffix("元宝").toInt()
        // The user leaves the page with the prize waiting, comes back and opens 中奖记录.
        activity.finish()
        RouteNavigator.getInstance().openExtractBox().navigate()
        val again = Robolectric.buildActivity(ExtractBoxActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        idleUntil { again.bindingView.recordCountTv.text.toString() == "1次" }
        // The record button is pressed with a real touch so that the dialog's window and tabs are
        // laid out like a user's.
        touch(again.bindingView.recordView)
        val records = ShadowDialog.getLatestDialog()
        val tabs = records.findViewById<TabLayout>(R.id.tab_layout)
        // The 全部 page (index 0) shows the prize with its wait-confirm action icon. The icon is
        // checked by the drawable resource it was created from.
        assertEquals(R.drawable.ic_extract_box_btn_wait_confirm, shadowOf(row(again, 0, name).drawable).createdFromResId)
        // Tab 1 is 待确认, where the same prize must show the same icon.
        touch(tabs.getTabAt(1)!!.view)
        val waiting = row(again, 1, name)
        assertEquals(R.drawable.ic_extract_box_btn_wait_confirm, shadowOf(waiting.drawable).createdFromResId)

        // Touching the row opens the prize dialog, and the first touch on btn2 turns it into 确认回收.
        touch(waiting)
        touch(latest(R.id.btn2_view))
        assertEquals("确认回收", (latest(R.id.btn2_text_tv) as TextView).text.toString())
        assertEquals(name, (latest(R.id.name_tv) as TextView).text.toString())
        // The second touch on btn2 recycles the prize, and btn2 of the success dialog then closes
        // it.
        touch(latest(R.id.btn2_view))
        idleUntil { dialogTitle() == "奖品回收成功" }
        touch(latest(R.id.btn2_view))
        // Tab 4 is 已回收, where the prize now shows the recycled icon.
        touch(tabs.getTabAt(4)!!.view)
        assertEquals(R.drawable.ic_extract_box_btn_recycled, shadowOf(row(again, 4, name).drawable).createdFromResId)
        val mine = MineFragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        // The mine tab is hosted in a bare FragmentActivity. It must show the balance after the
        // draw plus the recycle price, so with a price of 8 it shows "13".
        idleUntil { mine.view?.findViewById<TextView>(com.app.sx.shop.R.id.yuan_bao_value_tv)?.text.toString() == "${5 + price}" }
    }

    /**
     * Resets the Alipay stub to "6001" (cancelled) after every test. drawPaidAtTheCashier relies
     * on this for its first, failing payment.
     */
    @After
    fun unpaidAgain() = PayTask.setResultStatus("6001")

    /**
     * 付费抽取 opens the cashier at the box's price. Alipay cancelled: 支付失败 and the cashier stays; paid: 支付成功, the
     * cashier closes with RESULT_OK, the box page shows the drawn prize and counts one record (the cancel left none), and
     * 中奖记录 lists the prize, drawn for ￥9.9.
     */
    @Test
    fun drawPaidAtTheCashier() {
        LotteryScreens.start("13800000212")
        RouteNavigator.getInstance().openExtractBox().navigate()
        val activity = Robolectric.buildActivity(ExtractBoxActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        // Waits until the page shows the paid draw price "(￥9.9)".
        idleUntil(activity) { activity.bindingView.payAmountTv.text.toString() == "(￥9.9)" }
        touch(activity.bindingView.payToExtractIv)
        // Keeps the cashier's intent: it builds the cashier and is later the request that the
        // result is delivered against.
        val asked = LotteryScreens.nextStarted()
        val cashier = Robolectric.buildActivity(CashierActivity::class.java, asked).setup().get()
        assertEquals("9.90", cashier.contentBinding.priceTv.text.toString())
        touch(cashier.contentBinding.confirmTv)
        // With the stub still at "6001" the payment fails with a toast and the cashier is not
        // finishing.
        idleUntil { toast() == "支付失败" }
        assertFalse(cashier.isFinishing)

        // "9000" makes the stub report a successful payment for the next attempt.
        PayTask.setResultStatus("9000")
        touch(cashier.contentBinding.confirmTv)
        idleUntil { toast() == "支付成功" && cashier.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cashier).resultCode)
        // Activities built separately are not linked, so the cashier's RESULT_OK is handed to the
        // page explicitly, against the same intent.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) // the page asks for the prize 200 ms after the cashier
        idleUntil { activity.bindingView.recordCountTv.text.toString() == "1次" }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Several dialogs may be showing at once, so the prize dialog is picked out by its
        // get_reward_iv view rather than taken as the latest.
        val prize = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.get_reward_iv) != null }
        val name = prize.findViewById<TextView>(R.id.name_tv).text.toString()
        assertEquals("回收得", prize.findViewById<TextView>(R.id.btn2_text_tv).text.toString().take(3))

        activity.finish()
        RouteNavigator.getInstance().openExtractBox().navigate()
        val again = Robolectric.buildActivity(ExtractBoxActivity::class.java, LotteryScreens.nextStarted()).setup().get()
        touch(again.bindingView.recordView)
        row(again, 0, name)
        // The first record row of 全部 names the paid price as "抽取价：￥9.9".
        assertEquals("抽取价：￥9.9", list(again, 0)!!.getChildAt(0).findViewById<TextView>(R.id.money_tv).text.toString())
    }

    /**
     * Text of the latest toast's custom view through its common_text view. It is null when no
     * toast was shown or the toast has no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.sx.core.R.id.common_text)?.text?.toString()

    /** Waits until [view] is laid out in its window, then touches its centre (down, up) through the window's decor view. */
    private fun touch(view: View) {
        idleUntil { view.isShown && view.width > 0 && view.height > 0 }
        // Waits 700 ms of real time before every touch.
        Thread.sleep(700)
        // The centre is computed in window coordinates: a 200x80 view at (100,400) is touched at
        // (200,440).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0)
            // Dispatching at the decor view goes through the normal hit-testing, so a view covered
            // by another does not get the touch.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs the click handlers that the touch posted to the main looper.
        ShadowLooper.idleMainLooper()
    }

    /** The list of the record page [page] (its fragment's view holds the list in child_content). */
    private fun list(activity: FragmentActivity, page: Int) = activity.supportFragmentManager.findFragmentByTag("f$page")
        ?.view?.findViewById<ViewGroup>(R.id.child_content)?.getChildAt(0) as RecyclerView?

    /** The action icon of the record page's row of the prize [name], once it shows. */
    private fun row(activity: FragmentActivity, page: Int, name: String): ImageView {
        // Only the first row is checked: the wait ends once it shows the prize name, has a height,
        // and its action icon has a width.
        var action: ImageView? = null
        idleUntil {
            val row = list(activity, page)?.getChildAt(0)
            action = row?.takeIf { it.findViewById<TextView>(R.id.name_tv).text.toString() == name && it.height > 0 }
                ?.findViewById(R.id.action_iv)
            (action?.width ?: 0) > 0
        }
        return action!!
    }
}
