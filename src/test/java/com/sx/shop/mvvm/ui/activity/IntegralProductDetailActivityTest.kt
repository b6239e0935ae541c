/*
 * Drives the score-product detail end to end under Robolectric against the in-process test
 * backend. A user is started, then given coins and a product, and the detail is opened through the
 * router. The buy button is followed into the confirm page and then the cashier. Each screen is
 * awaited with started and waitFor before its views are read. The last checks read the backend's
 * own order and balance rather than anything on screen.
 */
package com.sx.shop.mvvm.ui.activity

import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntegralProductDetailActivityTest {

    private val server = TestBackend.server

    /** The detail by route shows the score product; exchanging confirms it as a coin order, and its submit pays the coins. */
    @Test
    fun detailShowsTheProductAndExchangesIt() {
        start("13700000351")
        server.grantScore("13700000351", 200)
        server.addScoreProduct("9351", "竹制茶盘", 120, 0, 2)
        RouteNavigator.getInstance().openIntegralProductDetail("9351").navigate()
        val detail = started(IntegralProductDetailActivity::class.java)
        waitFor(detail) { detail.contentBinding.tvProductName.text.toString().takeIf { it == "竹制茶盘" } }
        assertEquals("120金币", detail.contentBinding.tvProductPrice.text.toString())

        detail.contentBinding.btnBuy.performClick()
        val confirm = started(ConfirmOrderActivity::class.java)
        assertEquals(GoodsType.INTEGRAL.type, confirm.prodType)
        assertEquals(BuyEntrance.INTEGRAL_MALL, confirm.source)
        assertEquals("9351", confirm.paramBundle?.getString("prodId"))
        waitFor(confirm) { confirm.contentBinding.btnPay.text.toString().takeIf { it == "立即兑换" } }
        confirm.contentBinding.btnPay.performClick()
        val cashier = started(CashierActivity::class.java)
        assertEquals(120, server.order(cashier.orderId).get("score").asInt)
        // 180 is the balance after paying 120, so the user held 300 before the order: the 200
        // granted here plus the 100 a started account already holds.
        assertEquals(180, server.score("13700000351"))
    }
}
