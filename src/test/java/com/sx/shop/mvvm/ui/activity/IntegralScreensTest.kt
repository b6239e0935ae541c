/*
 * Exercises the coin screens through the router against the test backend: the integral mall with
 * its product list and exchange record, the mall's exchange buttons, the coin detail's tabs, and
 * the yuanbao detail. Each test starts a user, seeds coins, products or orders straight into the
 * backend, and opens a screen. It then waits for the screen to show that data. List contents are
 * read through ShopScreens.rows, which picks a fragment by a predicate and a RecyclerView id, and
 * hands back its rows once the given condition holds on them.
 */
package com.sx.shop.mvvm.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import bill.Direction
import com.sx.bridge.bean.ProductBean
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.R
import com.sx.shop.bean.DetailIntegralBean
import com.sx.shop.bean.ExchangeRecordBean
import com.sx.shop.mvvm.ui.activity.ShopScreens.rows
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import com.sx.shop.mvvm.ui.fragment.IntegralDetailFragment
import com.sx.shop.mvvm.ui.fragment.IntegralProductListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegralScreensTest {

    private val server = TestBackend.server

    /** The mall by route shows the coins and the score products; an exchange then shows in the exchange record. */
    @Test
    fun integralMallListsProductsAndTheExchangeRecord() {
        start("13700000301")
        server.grantScore("13700000301", 250)
        server.addScoreProduct("9301", "青花茶叶罐", 100, 0, 3)
        RouteNavigator.getInstance().openIntegralMall().navigate()
        val mall = started(IntegralMallActivity::class.java)
        // A grant of 250 shows as 350, so a freshly started account already holds 100 coins;
        // waiting for this text also means the balance has loaded.
        waitFor(mall) { mall.contentBinding.tvMyIntegral.text.toString().takeIf { it == "350" } }
        // Each row is a ProductBean; the wait ends once the seeded product is among them, whatever
        // else the list holds.
        val products = rows(mall, { it is IntegralProductListFragment }, R.id.recycler_view) { rows -> rows.any { (it as ProductBean).prodId == "9301" } }
        assertEquals("青花茶叶罐", products.map { it as ProductBean }.single { it.prodId == "9301" }.prodName)

        // The exchange is made on the backend, not on screen, so the record page can only show it
        // by loading it from the server.
        server.exchange("13700000301", "9301")
        // The title bar's right view is the way from the mall into the exchange record.
        mall.getRightTitleView().performClick()
        val record = started(ExchangeRecordActivity::class.java)
        // The record holds exactly one entry, this exchange, and singleOrNull keeps waiting while
        // the list is still empty.
        val item = waitFor(record) { (record.contentBinding.exRv.adapter as com.sx.shop.mvvm.ui.adapter.ExchangeRecordAdapter).data.singleOrNull() }
        val bought = (item as ExchangeRecordBean).orderItems!!.single()
        assertEquals("青花茶叶罐", bought.prodName)
        assertEquals(100, bought.useScore)
    }

    /** A product dearer than the user's coins can't be exchanged, nor a sold-out one. */
    @Test
    fun mallButtonsFollowCoinsAndStock() {
        start("13700000302")
        server.grantScore("13700000302", 50)
        // The balance will be 50 plus the 100 the account starts with, which is 150. That is below
        // 180, so this product gets 金币不足. The last argument is the stock: 9312 has 0, so it gets
        // 已兑完 though it costs only 10.
        server.addScoreProduct("9311", "紫砂壶", 180, 1, 2)
        server.addScoreProduct("9312", "书签", 10, 1, 0)
        RouteNavigator.getInstance().openIntegralMall().navigate()
        val mall = started(IntegralMallActivity::class.java)
        // Waiting for the last seeded product first means both rows are in the adapter before
        // positions are looked up.
        rows(mall, { it is IntegralProductListFragment }, R.id.recycler_view) { rows -> rows.any { (it as ProductBean).prodId == "9312" } }
        val list = waitFor(mall) {
            mall.supportFragmentManager.fragments.filterIsInstance<IntegralProductListFragment>().first()
                .view?.findViewById<RecyclerView>(R.id.recycler_view)
        }
        // The row is scrolled to so its view holder is bound. The takeIf holds the answer back
        // until the balance reads 150, because the buttons are judged against the loaded coins.
        fun button(prodId: String): TextView = waitFor(mall) {
            val adapter = list.adapter as com.sx.shop.mvvm.ui.adapter.IntegralMallProductAdapter
            val position = adapter.data.indexOfFirst { it.prodId == prodId }
            list.scrollToPosition(position)
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.btn_exchange)
                ?.takeIf { mall.contentBinding.tvMyIntegral.text.toString() == "150" }
        }
        assertEquals("金币不足", button("9311").text.toString())
        // The button is looked up again rather than reused, since a rebind can hand the row a
        // different view.
        assertFalse(button("9311").isEnabled)
        assertEquals("已兑完", button("9312").text.toString())
    }

    /** The coin detail lists each change of the coins; the spending tab only what was spent. */
    @Test
    fun coinDetailListsGrantsAndSpending() {
        start("13700000303")
        server.grantScore("13700000303", 120)
        server.addScoreProduct("9321", "茶巾", 30, 0, 5)
        server.exchange("13700000303", "9321")
        RouteNavigator.getInstance().openIntegralDetail().navigate()
        val detail = started(IntegralDetailActivity::class.java)
        // The three rows come newest first: the exchange made last, then the grant, then the gift
        // the account started with. Only the exchange has ioType 0.
        val all = rows(detail, { it is IntegralDetailFragment && it.arguments?.getSerializable("direction") == Direction.ALL }, R.id.recycler_view) { it.size == 3 }.map { it as DetailIntegralBean }
        assertEquals(listOf("兑换商品", "金币奖励", "新人注册礼"), all.map { it.sourceDesc })
        assertEquals(listOf(0, 1, 1), all.map { it.ioType })
        // Page 2 is the tab whose fragment carries Direction.OUT, as the lookup below depends on.
        detail.contentBinding.viewPager.currentItem = 2
        val spent = rows(detail, { it is IntegralDetailFragment && it.arguments?.getSerializable("direction") == Direction.OUT }, R.id.recycler_view) { it.size == 1 }.map { it as DetailIntegralBean }
        assertEquals(30, spent.single().score)
    }

    /** The yuanbao detail shows the balance and the bills of the settled distribution income. */
    @Test
    fun yuanBaoDetailShowsTheIncome() {
        start("13700000304")
        server.addDistributionGoods("9331", "白茶饼", 200.0, 0, 10.0)
        // The order's time is formatted as now in the backend's date-time pattern.
        server.distributionOrder("13700000304", "9331", "茶友", 3, java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        RouteNavigator.getInstance().openYuanBaoDetail().navigate()
        val detail = started(YuanBaoDetailActivity::class.java)
        // The balance of 20 matches the single bill's score below, so it comes from this one
        // distribution income.
        waitFor(detail) { detail.contentBinding.tvYuanBao.text.toString().takeIf { it == "20" } }
        val bill = rows(detail, { it is IntegralDetailFragment && it.arguments?.getSerializable("direction") == Direction.ALL }, R.id.recycler_view) { it.size == 1 }.single() as DetailIntegralBean
        assertEquals(20, bill.score)
        assertEquals(1, bill.ioType)
        assertEquals("分销收益：白茶饼", bill.sourceDesc)
    }
}
