/*
 * Drives the collection pages through their routes. collector signs a new user in through the
 * login API, using the code the backend recorded, and air-drops two pieces. Each test then
 * navigates, turns the next started intent into a built activity with start, and polls the views
 * with waitFor. waitFor idles the main looper before each read and returns the first non-null
 * value, so a lambda signals "not ready" by returning null. nextStarted consumes started intents
 * in order, so each route or click must be matched by exactly one start.
 */
package com.sx.ixnodex.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.TestBackend
import com.sx.bridge.bean.EquityData
import com.sx.bridge.bean.NFTDetailBean
import com.sx.bridge.router.RouteNavigator
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.ixnodex.R
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectionTest {

    private val server = TestBackend.server

    /** Signs in a new user and air-drops one A-class and one S-class piece: house level 1 + 3. */
    private fun collector(mobile: String) = runBlocking {
        // Points the network client at the application's HOST before the API calls below; it runs
        // again in every test.
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The code must be sent before sentCode can read what the backend issued for that number.
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        // data!! fails the test if login returns no data; LoginManager2 then holds the session
        // that later requests use.
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        server.airDropNft(mobile, "青铜鼎", "A")
        server.airDropNft(mobile, "玉琮", "S")
    }

    private fun <T> waitFor(block: () -> T?): T {
        // 1000 rounds of 10 ms plus the work, about 10 s.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun nextStarted(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Checks that the intent targets the expected page before building it, so a wrong route fails
     * here.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The collection home by route: the tab opens the showcase, which shows the user's pieces and house level. */
    @Test
    fun collectionMainOpensTheShowcaseOfTheUsersPieces() {
        collector("13800000061")
        RouteNavigator.getInstance().openCollectionMain().navigate()
        val main = start(CollectionMainActivity::class.java, nextStarted())
        // An empty text means the button has not been bound yet.
        val enter = waitFor { main.findViewById<TextView>(R.id.btn_login)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("开启收藏阁", enter.text.toString())
        // The click starts the showcase, which the next nextStarted consumes.
        enter.performClick()

        val showcase = start(CollectionProductActivity::class.java, nextStarted())
        // Waits for exactly lv4, the 1 + 3 level from the two air-dropped pieces; any earlier text
        // does not match.
        waitFor { showcase.findViewById<TextView>(R.id.level_text).text.toString().takeIf { it == "lv4" } }
        // Two cards, one per piece; waiting on the count avoids reading a half-filled adapter.
        val cards = waitFor { showcase.findViewById<ViewPager2>(R.id.vp_card_info).adapter?.takeIf { it.itemCount == 2 } }
        // The S-class 玉琮 comes before the A-class 青铜鼎, the reverse of drop order.
        assertEquals(listOf("玉琮", "青铜鼎"), (cards as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as NFTDetailBean).name })
    }

    /** Recreated (a rotation), the collection home shows one tab page: the one restored with it. */
    @Test
    fun collectionMainRecreatedShowsOneTab() {
        collector("13800000064")
        RouteNavigator.getInstance().openCollectionMain().navigate()
        // Built directly instead of through start, because the controller is needed to recreate.
        val controller = Robolectric.buildActivity(CollectionMainActivity::class.java, nextStarted()).setup()
        // recreate destroys the activity and rebuilds it from its saved state, as a configuration
        // change does.
        controller.recreate()
        // Exactly one child: a second would mean the tab page was added again beside the restored
        // one.
        assertEquals(1, controller.get().findViewById<ViewGroup>(R.id.fragment_container_view).childCount)
    }

    /** The honor screen: level and class counts from the backend, the unlocked rights, and a right opens its detail. */
    @Test
    fun honorShowsLevelCountsAndRights() {
        collector("13800000062")
        RouteNavigator.getInstance().openHonor().navigate()
        val honor = start(HonorActivity::class.java, nextStarted())
        // The label here has a space, unlike the showcase's lv4.
        waitFor { honor.findViewById<TextView>(R.id.level_value_text).text.toString().takeIf { it == "Lv 4" } }
        // One A-class and one S-class piece, as collector dropped.
        assertEquals("1", honor.findViewById<TextView>(R.id.a_class_num_text).text.toString())
        assertEquals("1", honor.findViewById<TextView>(R.id.s_class_num_text).text.toString())
        val rights = honor.findViewById<RecyclerView>(R.id.equity_list)
        assertEquals(2, rights.adapter!!.itemCount)

        // RecyclerView binds view holders only during layout; measure specs of 0 are unspecified,
        // and a fixed 1000 square lets position 1 be bound.
        rights.measure(0, 0); rights.layout(0, 0, 1000, 1000)
        rights.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = start(HonorEquityDetailActivity::class.java, nextStarted())
        // The detail opens on the clicked right's position, 1.
        assertEquals(1, detail.findViewById<ViewPager2>(R.id.pager).currentItem)
        // The detail receives the whole list of rights in list order, not only the clicked one.
        assertEquals(listOf("专属头像框", "藏品优先购"), detail.equityData!!.map { (it as EquityData).firstTitle })
    }

    /** The collected-pieces list: S-class pieces first. */
    @Test
    fun productListPutsSClassFirst() {
        collector("13800000063")
        server.airDropNft("13800000063", "漆器", "A")
        RouteNavigator.getInstance().openCollectionProductList().navigate()
        val list = start(CollectionProductListActivity::class.java, nextStarted())
        val adapter = waitFor { list.findViewById<RecyclerView>(R.id.product_list).adapter?.takeIf { it.itemCount == 3 } }
        // S-class first; among the A-class pieces, 漆器 precedes 青铜鼎 although it was dropped later.
        assertEquals(listOf("玉琮", "漆器", "青铜鼎"),
            (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as NFTDetailBean).name })
    }
}
