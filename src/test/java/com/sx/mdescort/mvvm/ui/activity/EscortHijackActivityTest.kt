package com.sx.mdescort.mvvm.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.mvvm.ui.dialog.EscortAttackCountNotEnoughDialog
import com.sx.mdescort.mvvm.viewmodel.EscortHijackViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tracker.ActivityTracker
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EscortHijackActivityTest {

    private val server = TestBackend.server
    private val api = EscortApi2()

    private fun start(mobile: String) {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ActivityTracker.isNavigating = false
        TestBackend.signIn(mobile)
    }

    /** Runs the main looper, clock included, until [done]. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        var met = done()
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            met = done()
        }
        assertTrue(met)
    }

    private fun nextStarted(): Intent {
        var intent: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** The lobby shows the player's random stones and "go out" opens the hijack screen for a result; result 200 (no cart to find) tells so. */
    @Test
    fun lobbyGoesOutToHijack() {
        start("13800000431")
        RouteNavigator.getInstance().openEscortHijackMain().navigate()
        val lobby = Robolectric.buildActivity(EscortHijackMainActivity::class.java, nextStarted()).setup().get()
        val stones = lobby.findViewById<TextView>(R.id.random_stone_tv)
        idleUntil { stones.text.contains("随机次数(3)") }
        lobby.findViewById<View>(R.id.go_hijack_tv).performClick()
        var forResult: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil {
            forResult = generateSequence { shadowOf(lobby).nextStartedActivityForResult }.firstOrNull { it.requestCode == 1000 }
            forResult != null
        }
        assertEquals(EscortHijackActivity::class.java.name, forResult!!.intent.component!!.className)
        assertEquals(1000, forResult!!.requestCode)

        shadowOf(lobby).receiveResult(forResult!!.intent, 200, null)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content).rootView.let { root ->
            fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
                ?: ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
            texts(root).any { it.contains("没有更多镖车") }
        })
    }

    /** The hijack screen finds a cart on the road with a random stone, and an attack spends a coupon and takes HP off that cart. */
    @Test
    fun attackHitsTheFoundCart() {
        start("13800000432")
        assertEquals("0", runBlocking { api.submitEscortReport(api.toJsonBody(mapOf("id" to 1))).code })
        start("13800000433")
        RouteNavigator.getInstance().openEscortHijack(-1).navigate()
        val intent = nextStarted()
        assertEquals(EscortHijackActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(EscortHijackActivity::class.java, intent).setup().get()
        // Other tests' carts may be on the road too: the target is whichever cart the stone found.
        val target = ViewModelProvider(activity)[EscortHijackViewModel::class.java].doingCarriage
        val name = activity.findViewById<TextView>(R.id.name_tv)
        idleUntil { target.value != null && name.text.contains(target.value!!.carriageDetail!!.carriageName!!) }
        val before = target.value!!.carriageDetail!!
        val coupons = activity.findViewById<TextView>(R.id.attack_count_tv)
        assertEquals("x5", coupons.text.toString())
        activity.findViewById<View>(R.id.attack_iv).performClick()
        idleUntil { coupons.text.toString() == "x4" }
        val cart = runBlocking { api.getCarriageDetail(before.id!!).data!!.carriageDetail!! }
        assertTrue(cart.nowHp!! < before.nowHp!!)
        // The wheel turns four rounds back and on to the hit's slot, 60 degrees a slot.
        val index = ViewModelProvider(activity)[EscortHijackViewModel::class.java].attackResult.value!!.attackSettingIndex!!
        val spin = activity.findViewById<View>(R.id.turntable_view).animation as android.view.animation.RotateAnimation
        val degrees = android.view.animation.RotateAnimation::class.java.getDeclaredField("mToDegrees").apply { isAccessible = true }
        assertEquals(-(1440f + 60 * index), degrees.getFloat(spin))
    }

    /** Out of attack coupons: the invite button fetches the player's invite and offers it to WeChat and Moments. */
    @Test
    fun outOfAttacksSharesTheInvite() {
        start("13800000434")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = EscortAttackCountNotEnoughDialog(activity)
        dialog.show()
        val share = dialog.findViewById<TextView>(R.id.share_tv)!!
        idleUntil { share.text.toString() == "邀请好友 得次数(5)" }
        share.performClick()
        var channels: RecyclerView? = null
        idleUntil {
            channels = ShadowDialog.getLatestDialog()?.takeIf { it !== dialog }?.findViewById(com.sx.bridge.R.id.rv_share)
            (channels?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals(2, channels!!.adapter!!.itemCount)
    }

    /** Revenge: the victim's attack history offers "attack back", which opens the hijack screen on the attacker's cart for a revenge coupon. */
    @Test
    fun attackBackFromTheHistoryFindsTheAttackersCart() {
        start("13800000435")
        assertEquals("0", runBlocking { api.submitEscortReport(api.toJsonBody(mapOf("id" to 1))).code })
        start("13800000436")
        assertEquals("0", runBlocking { api.submitEscortReport(api.toJsonBody(mapOf("id" to 1))).code })
        val victimCart = runBlocking { api.getDoingCarriage().data!!.carriageDetail!!.id!! }
        start("13800000435")
        assertEquals("0", runBlocking { api.attackCar(api.toJsonBody(mapOf("id" to victimCart))).code })
        start("13800000436")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = com.sx.mdescort.mvvm.ui.dialog.EscortExperienceDialog(host)
        dialog.show()
        dialog.findViewById<View>(R.id.history_tab_tv)!!.performClick()
        var history: RecyclerView? = null
        idleUntil {
            history = dialog.findViewById<View>(R.id.experience_vp)!!.rootView.findViewById(R.id.attack_history_rv)
            (history?.childCount ?: 0) > 0
        }
        history!!.getChildAt(0).findViewById<View>(R.id.attack_tv).performClick()
        val intent = nextStarted()
        assertEquals(EscortHijackActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(EscortHijackActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.name_tv)
        idleUntil { name.text.contains("user0435") }
        assertEquals(R.drawable.ic_escort_revenge, shadowOf(activity.findViewById<android.widget.ImageView>(R.id.stone_iv).drawable).createdFromResId)
        assertEquals(0, runBlocking { api.getAttackHistory("").data!!.revengeCouponCount })
    }
}
