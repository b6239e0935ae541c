/*
 * Checks that the product list fragment, taken from its route with the shop-home entry point,
 * fills its list by itself once it is attached. The test seeds one product and initializes the
 * app. It then attaches the fragment to a bare activity's content view, waits for the adapter and
 * lays out the window. Finally it compares the visible row names with a direct request for page 1
 * of the backend's products.
 */
package com.sx.shop.mvvm.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import app.shop.type.EntryPoint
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
class ProductListFragmentTest {

    /** The shop's product list, found by its route, loads the first page of products on its own. */
    @Test
    fun loadsTheFirstPageByRoute() {
        val server = TestBackend.server
        server.addProduct("7201", "列表盲盒", 39.0, "l.png")
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        // navigate().get() gives the fragment instance from the route, and the cast fails the test
        // if the route gives another type.
        val fragment = RouteNavigator.instance.getProductList(EntryPoint.SHOP_HOME, null, null).navigate().get()
                as ProductListFragment
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        repeat(100) {
            ShadowLooper.idleMainLooper()
            // Waits for more than one adapter item. Once that is reached, the remaining passes
            // only drain the looper.
            if ((list.adapter?.itemCount ?: 0) > 1) return@repeat
            Thread.sleep(50)
        }
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        // Only laid-out children are read, and mapNotNull drops rows that have no tv_product_name
        // view.
        val names = (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.tv_product_name)?.text?.toString()
        }
        // The rows shown are the backend's first page, whatever products other tests listed before.
        val firstPage = kotlinx.coroutines.runBlocking {
            com.sx.shop.api.ShopApi.api.getPagedProducts(mapOf("current" to 1, "size" to 20)).data!!.records!!.map { it.prodName }
        }
        // The visible names must be a non-empty prefix of page 1: for example, three shown rows
        // must equal the first three records. The names are put into the failure message.
        assertTrue(names.toString(), names.isNotEmpty() && firstPage.take(names.size) == names)
    }
}
