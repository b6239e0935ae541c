/*
 * Checks the escort main screen's tabs, knapsack, prop shop and home figure against TestBackend's
 * server. Each test signs in its own mobile number, opens EscortMainActivity by route, and builds
 * it from the captured intent. It then polls the main looper until fragments and dialogs show
 * backend values. Expected numbers come from the new user's gifts: 100 coins on registering, which
 * grantScore raises, and five attack coupons.
 */
package com.sx.mdescort.mvvm.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.mvvm.ui.adapter.MaterialAdapter
import com.sx.mdescort.mvvm.ui.dialog.EscortExchangeDialog
import com.sx.mdescort.mvvm.ui.dialog.EscortSelectDialog
import com.sx.mdescort.mvvm.ui.fragment.MaterialFragment
import escort.EscortMaterial
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracker.ActivityTracker

@RunWith(RobolectricTestRunner::class)
class EscortMainActivityTest {

    /**
     * Read so the server is initialized before any request.
     */
    private val server = TestBackend.server
    private val api = EscortApi2()

    /**
     * Points _ARouter at the application by reflection, clears ActivityTracker.isNavigating, then
     * signs in as mobile.
     */
    private fun start(mobile: String) {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ActivityTracker.isNavigating = false
        TestBackend.signIn(mobile)
    }

    /**
     * Unlike the hijack test's loop, idle() runs only tasks already due and never advances the
     * clock. A time-delayed post therefore waits here until the 20 s deadline, and the final
     * assert then fails the test.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        var met = done()
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            met = done()
        }
        assertTrue(met)
    }

    /**
     * Takes the next started-activity intent off the application's queue.
     */
    private fun nextStarted(): Intent {
        var intent: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /**
     * Throws IllegalStateException if the fragment has no view yet, so callers check view != null
     * first.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** The escort main screen, opened by its route on the map tab, shows the player's cart on the road and, on the home tab, the player's yuanbao. */
    @Test
    fun mainScreenLoadsThePlayersState() {
        start("13800000411")
        // Takes a cart so the map tab has one to show.
        runBlocking { assertEquals("0", api.submitEscortReport(api.toJsonBody(mapOf("id" to 1))).code) }
        // Index 1 asks for the map tab, checked through initialTab.
        RouteNavigator.getInstance().openEscortMain(1).navigate()
        val intent = nextStarted()
        assertEquals(EscortMainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(EscortMainActivity::class.java, intent).setup().get()
        assertEquals(1, activity.initialTab)
        val pages = activity.supportFragmentManager.fragments
        // Both tab fragments are attached together. first throws if either is missing.
        val map = pages.first { it is com.sx.mdescort.mvvm.ui.fragment.EscortMapFragment }
        val home = pages.first { it is com.sx.mdescort.mvvm.ui.fragment.EscortHomeFragment }
        idleUntil { map.view != null && map.text(R.id.car_name_tv).contains("user0411") }
        assertEquals(View.VISIBLE, map.requireView().findViewById<View>(R.id.menu_view).visibility)
        assertTrue(map.text(R.id.car_status_text).startsWith("剩余血量"))
        // The expected yuanbao balance is read from the backend, so the check holds whatever
        // balance a new user starts with.
        val yuanbao = runBlocking { api.getUserSimpleInfo().data!!.yuanbaoBalance!! }
        activity.findViewById<View>(R.id.home_tab_iv).performClick()
        idleUntil { home.view != null && home.text(R.id.yuanbao_tv) == yuanbao.toString() }
    }

    private fun openMain(index: Int): EscortMainActivity {
        RouteNavigator.getInstance().openEscortMain(index).navigate()
        return Robolectric.buildActivity(EscortMainActivity::class.java, nextStarted()).setup().get()
    }

    /** The home tab's knapsack lists the player's props from the backend and shows the user's coins as its gold in its header. */
    @Test
    fun knapsackListsTheProps() {
        start("13800000412")
        // 100 + 200 gives the 300 coins the knapsack header must show.
        server.grantScore("13800000412", 200) // with the register gift's 100
        val activity = openMain(0)
        val home = activity.supportFragmentManager.fragments.first { it is com.sx.mdescort.mvvm.ui.fragment.EscortHomeFragment }
        idleUntil { home.view != null }
        home.requireView().findViewById<View>(R.id.knapsack_iv).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.knapsack_vp) != null }
        val dialog = ShadowDialog.getLatestDialog()
        idleUntil { dialog.findViewById<TextView>(R.id.jb_value_tv).text.toString() == "300" }
        var list: RecyclerView? = null
        idleUntil {
            list = dialog.findViewById<View>(R.id.knapsack_vp).rootView.findViewById(R.id.material_list)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // The list pairs each prop type with its count. It must hold five attack coupons and never
        // list coins or yuanbao as props.
        val props = (list!!.adapter as MaterialAdapter).data.map { (it as MaterialData).type to it.count }
        assertTrue(props.contains(EscortMaterial.ATTACK_COUPON.mValue to 5))
        assertTrue(props.none { it.first == EscortMaterial.JB.mValue || it.first == EscortMaterial.YB.mValue })
    }

    /** With the knapsack open, the escort screen is recreated (a rotation) and brings its material page back. */
    @Test
    fun knapsackPagesComeBackAfterRecreation() {
        start("13800000416")
        RouteNavigator.getInstance().openEscortMain(0).navigate()
        // The controller is kept because recreate() acts on it and get() returns the new instance
        // afterwards.
        val controller = Robolectric.buildActivity(EscortMainActivity::class.java, nextStarted()).setup()
        val home = controller.get().supportFragmentManager.fragments.first { it is com.sx.mdescort.mvvm.ui.fragment.EscortHomeFragment }
        idleUntil { home.view != null }
        home.requireView().findViewById<View>(R.id.knapsack_iv).performClick()
        idleUntil { controller.get().supportFragmentManager.fragments.any { it is MaterialFragment } }
        // recreate destroys and rebuilds the activity. The fragment manager's restored state must
        // bring MaterialFragment back.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is MaterialFragment })
    }

    /** The prop shop buys the chosen count with the user's coins; a wanted count above today's limit is cut to the limit. */
    @Test
    fun exchangeBuysPropsWithGold() {
        start("13800000413")
        // The user now holds 300 coins.
        server.grantScore("13800000413", 200) // with the register gift's 100
        val activity = openMain(0)
        val dialog = EscortExchangeDialog(activity, EscortMaterial.ATTACK_COUPON)
        dialog.show()
        val price = dialog.findViewById<TextView>(R.id.price_tv)!!
        idleUntil { price.text.toString().startsWith("300 金币") }
        // The count starts at 1, so two presses make 3.
        dialog.findViewById<View>(R.id.plus_iv)!!.performClick()
        dialog.findViewById<View>(R.id.plus_iv)!!.performClick()
        assertEquals("3", dialog.findViewById<TextView>(R.id.num_tv)!!.text.toString())
        dialog.findViewById<View>(R.id.exchange_tv)!!.performClick()
        // Polls the backend until coupons reach 5 + 3 = 8. Coins then drop from 300 to 210, which
        // is 90 for three coupons. The JB prop count and the server score both read 210, since
        // they hold the same balance.
        idleUntil { runBlocking { api.getMaterialList().data!! }.first { it.type == EscortMaterial.ATTACK_COUPON.mValue }.count == 8 }
        val props = runBlocking { api.getMaterialList().data!! }
        assertEquals(210, props.first { it.type == EscortMaterial.JB.mValue }.count)
        assertEquals(210, server.score("13800000413"))

        // A wanted count of 12 must be shown cut down to 7.
        val capped = EscortExchangeDialog(activity, EscortMaterial.ATTACK_COUPON, initialCount = 12)
        capped.show()
        idleUntil { capped.findViewById<TextView>(R.id.num_tv)!!.text.toString() == "7" }
    }

    /** The home tab shows the escort figure (the packaged GIF asset), and a click on it opens 押送镖车. */
    @Test
    fun homeFigureOpensTheCartSelection() {
        start("13800000414")
        val activity = openMain(0)
        val home = activity.supportFragmentManager.fragments.first { it is com.sx.mdescort.mvvm.ui.fragment.EscortHomeFragment }
        idleUntil { home.view != null }
        val figure = home.requireView().findViewById<ImageView>(R.id.people_iv)
        // Waits until the GIF is decoded (intrinsic width > 0), shown and laid out before
        // clicking, since a click before layout would prove nothing.
        idleUntil { (figure.drawable?.intrinsicWidth ?: 0) > 0 && figure.isShown && figure.height > 0 }
        figure.performClick()
        // The select dialog (a new user's gift dialog may show too).
        idleUntil { ShadowDialog.getShownDialogs().any { it is EscortSelectDialog } }
        // first is used because the select dialog must be found among the shown dialogs, not taken
        // as the latest one.
        assertEquals("押送镖车", ShadowDialog.getShownDialogs().first { it is EscortSelectDialog }.findViewById<TextView>(R.id.dialog_title_tv).text.toString())
    }
}
