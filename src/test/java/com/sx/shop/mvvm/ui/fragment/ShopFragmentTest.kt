/*
 * Checks that the shop tab, taken from the route service, shows a running seckill session and the
 * shop's product list. The test seeds a product and a seckill session that covers the present
 * time, then initializes the app. It attaches the fragment to a bare activity and waits for both
 * lists' adapters. After laying out the window, it checks that the seckill list is visible, holds
 * the product and draws its first entry. It also checks that the empty view is hidden and that the
 * product rows are a prefix of the backend's first page.
 */
package com.sx.shop.mvvm.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {

    /** The shop tab, found by its route, shows the running seckill above the shop's product list. */
    @Test
    fun showsTheSecKillAndTheProductListByRoute() {
        val server = TestBackend.server
        server.addProduct("7401", "商城秒杀壶", 88.0, "k.png")
        val now = System.currentTimeMillis()
        // The session starts one minute before now and ends one hour after it, so it is running
        // while the test runs. Its price is 66.0 against the 88.0 list price.
        server.addSecKill("s7401", "商城场", now - 60_000, now + 3_600_000, "7401", 66.0)
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        // The tab is the target of the service route's navigation. The is-check below makes sure
        // it is a ShopFragment.
        val fragment = RouteNavigator.service.getShopTab().navigation().target() as Fragment
        assertTrue(fragment is ShopFragment)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val secKills = fragment.requireView().findViewById<RecyclerView>(R.id.rv_limited_time)
        // The search is scoped to fl_product_list, so the recycler_view found is the one in that
        // container.
        val list = fragment.requireView().findViewById<View>(R.id.fl_product_list).findViewById<RecyclerView>(R.id.recycler_view)
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Both lists must have loaded: more than one product item, and at least one seckill
            // session.
            if ((list.adapter?.itemCount ?: 0) > 1 && (secKills.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(50)
        }
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, secKills.visibility)
        // Sessions other tests opened come first; the row shows the list's first product.
        val secKillNames = (secKills.adapter as com.sx.shop.mvvm.ui.adapter.HomeLimitedTimeAdapter).data.map { it.prodName }
        assertTrue(secKillNames.toString(), "商城秒杀壶" in secKillNames)
        // The first laid-out seckill child must show the adapter's first entry.
        assertEquals(secKillNames[0], secKills.getChildAt(0).findViewById<TextView>(R.id.name_tv).text.toString())
        // The empty view is hidden because the list has products.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.tv_empty).visibility)
        val names = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString()
        }
        // The shop list's rows are the backend's first page of products.
        val firstPage = kotlinx.coroutines.runBlocking {
            com.sx.shop.api.ShopApi.api.getPagedProducts(mapOf("current" to 1, "size" to 20)).data!!.records!!.map { it.prodName }
        }
        assertTrue(names.toString(), names.isNotEmpty() && firstPage.take(names.size) == names)
    }
}
