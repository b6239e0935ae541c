/*
 * Robolectric tests of the cart screen against the test backend. Each test seeds products and
 * stock, signs a user in, initializes the app and fills the cart through ShopApiService, then
 * opens the cart by its route and reads its rows. openCart turns the route's navigation into a
 * started-activity intent and builds the activity from it. firstRow waits for the list adapter to
 * fill and lays the window out so that row views exist. After taps on plus, the tests run the main
 * looper past the delay and poll, then open a fresh cart to read what the server kept.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.R
import com.sx.shop.api.ShopApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ShopCarActivityTest {

    /**
     * Navigation only records the started intent on the shadow application. Taking
     * nextStartedActivity and building from it gives the activity with the route's extras, and
     * setup() takes it through create, start and resume.
     */
    private fun openCart(): ShopCarActivity {
        RouteNavigator.instance.openShopCar().navigate()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ShopCarActivity::class.java, intent).setup().get()
    }

    private fun firstRow(activity: ShopCarActivity): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_product)
        // Polls up to 100 times, and each pass runs queued main-looper work. Once the adapter has
        // items, the later passes skip the 50 ms sleep, so the wait is at most about 5 s of
        // sleeping.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if ((list.adapter?.itemCount ?: 0) > 0) return@repeat
            Thread.sleep(50)
        }
        // RecyclerView creates child views only on layout. The decor view is therefore measured
        // and laid out at a fixed 1080 by 1920 before getChildAt(0); without this the child would
        // be null.
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    /** The cart lists what was added; a tap on plus sends the new count, which a new visit shows. */
    @Test
    fun listsTheCartAndChangesACount() {
        val server = TestBackend.server
        server.addProduct("7101", "购物车耳机", 50.0, "p.png")
        val skuId = server.setStock("7101", 10)
        TestBackend.signIn("13800000701")
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        // The cart is filled straight through the API, not the UI. runBlocking holds the test
        // until the call returns, so the cart screen loads with a count of 2.
        runBlocking {
            val api = ShopApiService()
            api.updateOrderStatus(api.toJsonBody(mapOf("prodId" to "7101", "shopId" to "1", "count" to 2, "skuId" to skuId)))
        }
        val row = firstRow(openCart())
        assertEquals("购物车耳机", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("2", row.findViewById<TextView>(R.id.cnl_tv_num).text.toString())
        row.findViewById<View>(R.id.add_num_view).performClick()
        // The shown count changes at once on the tap, while the server call comes later.
        assertEquals("3", row.findViewById<TextView>(R.id.cnl_tv_num).text.toString())
        // The change goes out half a second after the last tap.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // The extra polling with real sleeps gives the request, running off the main thread, time
        // to finish and post its result back to the main looper.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // A new activity reloads from the server, so the 3 seen here was stored by the server and
        // not only drawn.
        val again = firstRow(openCart())
        assertEquals("3", again.findViewById<TextView>(R.id.cnl_tv_num).text.toString())
    }

    /** Plus on two rows within the half-second pause: each row's own change reaches the server. */
    @Test
    fun changesOnTwoRowsEachReachTheirRow() {
        val server = TestBackend.server
        val names = mapOf("7102" to "购物车音箱", "7103" to "购物车键盘")
        TestBackend.signIn("13800000702")
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        runBlocking {
            val api = ShopApiService()
            for ((prodId, name) in names) {
                server.addProduct(prodId, name, 80.0, "p.png")
                val skuId = server.setStock(prodId, 10)
                api.updateOrderStatus(api.toJsonBody(mapOf("prodId" to prodId, "shopId" to "1", "count" to 2, "skuId" to skuId)))
            }
        }
        // Keys each laid-out row by its product name, so the taps and checks do not depend on the
        // order the cart lists them. Both rows must fit in the 1920-pixel layout to be found.
        fun rows(activity: ShopCarActivity): Map<String, View> {
            val list = firstRow(activity).parent as RecyclerView
            return (0 until list.childCount).map { list.getChildAt(it) }
                .associateBy { it.findViewById<TextView>(R.id.tv_product_name)?.text.toString() }
        }
        val cart = rows(openCart())
        for (name in names.values) cart.getValue(name).findViewById<View>(R.id.add_num_view).performClick()
        // Each row's change goes out half a second after it, one after the other.
        repeat(2) { ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS) }
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val again = rows(openCart())
        // Each product started at 2 and got one tap, so both must read 3 after reloading.
        assertEquals(listOf("3", "3"), names.values.map { again.getValue(it).findViewById<TextView>(R.id.cnl_tv_num).text.toString() })
    }
}
