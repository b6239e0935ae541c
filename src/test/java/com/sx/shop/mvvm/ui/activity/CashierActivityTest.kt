/*
 * Checks the cashier page against the test backend: paying by Alipay, a cancelled Alipay payment,
 * and an order paid with coins only. unpaidOrder places a real unpaid order the way the cart and
 * confirm pages do. Each test then routes to the cashier, picks up the started activity's intent
 * and builds that activity itself with Robolectric. PayTask's result status is set before the pay
 * button is tapped. An @After resets it so the next test starts from the cancelled result.
 */
package com.sx.shop.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.shop.type.ItemKind
import backend.TestBackend
import com.alipay.sdk.app.PayTask
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoCashier
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.mvvm.viewmodel.ConfirmOrderViewModel
import com.sx.shop.mvvm.viewmodel.ShopCarViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashierActivityTest {

    private val server = TestBackend.server

    /**
     * Idles the main looper and polls block up to 1500 times, sleeping 10 ms between tries, about
     * 15 seconds in all. It returns the first non-null value and throws AssertionError if none
     * comes.
     */
    private fun <T> waitFor(block: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * Takes the next intent the application was asked to start, waiting until one is there.
     */
    private fun nextStarted(): Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Fails if the intent names a different activity, then builds the activity from it through
     * create, start and resume.
     */
    private fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** An unpaid order of [mobile] for one product at 25.5, placed from the cart as the confirm page does. */
    private fun unpaidOrder(mobile: String, prodId: String): String {
        TestBackend.signIn(mobile)
        // Sets the static mContext of ARouter's _ARouter class to the test application through
        // reflection, so route navigations in these tests have a context.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        server.addProduct(prodId, "竹编果篮", 25.5, "http://127.0.0.1/basket.png")
        // Stock of 5 for the product answers the SKU id that buyProduct needs.
        val skuId = server.setStock(prodId, 5)
        val cart = ShopCarViewModel()
        var added = false
        cart.buyProduct(prodId, "1", 1, skuId, "", { added = true }) { _, _ -> }
        waitFor { added.takeIf { it } }
        // Clearing checkedItems first makes the wait below see the reloaded cart, not a value left
        // from before.
        cart.checkedItems.value = null
        cart.loadCart()
        // The cart's first checked item is the product just added.
        val basketId = waitFor { cart.checkedItems.value }[0].basketId
        val confirm = ConfirmOrderViewModel()
        confirm.orderParam.basketIds = listOf(basketId)
        confirm.reloadConfirmOrder()
        // The confirm data must be loaded before submitOrder is called.
        waitFor { confirm.orderLiveData.value }
        var orderNumber: String? = null
        confirm.submitOrder { orderNumber = it }
        // submitOrder hands the new order number to its callback.
        return waitFor { orderNumber }
    }

    /**
     * Puts PayTask back to 6001, the status cancelledPaymentStaysAtTheCashier relies on, so the
     * 9000 set by the paying test does not carry over.
     */
    @After
    fun unpaidAgain() = PayTask.setResultStatus("6001")

    /** The cashier by route shows the order's amount; paid in Alipay it opens the pay result, and My orders lists the order as paid. */
    @Test
    fun cashierPaysAndOpensThePayResult() {
        val orderNumber = unpaidOrder("13700000091", "7191")
        RouteNavigator.getInstance().gotoCashier(ItemKind.NORMAL, orderNumber).navigate()
        val cashier = start(CashierActivity::class.java, nextStarted())
        waitFor { cashier.contentBinding.priceTv.text.toString().takeIf { it.isNotEmpty() } }
        // The amount shows with two decimals: 25.5 becomes "25.50".
        assertEquals("25.50", cashier.contentBinding.priceTv.text.toString())

        // The status must be set before the tap, because the pay step reads it when the button is
        // pressed.
        PayTask.setResultStatus("9000")
        cashier.contentBinding.confirmTv.performClick()
        val result = start(PayResultActivity::class.java, nextStarted())
        // The pay result page gets the cashier's order number.
        assertEquals(orderNumber, result.orderId)
        assertEquals("查看详情", result.contentBinding.detailTv.text.toString())

        // My orders opens on its page 3, whose list fragment is tagged "f3".
        RouteNavigator.getInstance().openMyOrder(3).navigate()
        val orders = ShopScreens.started(MyOrderActivity::class.java)
        // Waits until that list holds exactly this order.
        ShopScreens.rows(orders, { it.tag == "f3" }, R.id.recycler_view) { list -> list.map { (it as OrderInfo).orderNumber } == listOf(orderNumber) }
        val row = orders.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        assertEquals("实付款：", ShopScreens.waitFor(orders) { row.findViewById<TextView>(R.id.tv_need_pay_text)?.text?.toString() })
    }

    /** Alipay cancelled: the cashier stays open and opens nothing. */
    @Test
    fun cancelledPaymentStaysAtTheCashier() {
        val orderNumber = unpaidOrder("13700000092", "7192")
        RouteNavigator.getInstance().gotoCashier(ItemKind.NORMAL, orderNumber).navigate()
        val cashier = start(CashierActivity::class.java, nextStarted())
        waitFor { cashier.contentBinding.priceTv.text.toString().takeIf { it.isNotEmpty() } }
        cashier.contentBinding.confirmTv.performClick()
        // Nothing is expected to happen, so the test idles about a second rather than waiting on a
        // condition.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals(false, cashier.isFinishing)
    }

    /** An order with nothing to pay in money is paid with coins only: the price hides and the coins are taken. */
    @Test
    fun coinOnlyOrderIsPaidWithCoins() {
        val mobile = "13700000093"
        val orderNumber = unpaidOrder(mobile, "7193")
        // Setting the stored order's total to 0 and its score to 30 makes it an order with nothing
        // to pay in money and 30 coins to pay.
        server.order(orderNumber).addProperty("total", "0")
        server.order(orderNumber).addProperty("score", 30)
        // 100 coins cover the 30 the order needs.
        server.grantScore(mobile, 100)
        val before = server.score(mobile)
        RouteNavigator.getInstance().gotoCashier(ItemKind.NORMAL, orderNumber).navigate()
        val cashier = start(CashierActivity::class.java, nextStarted())
        waitFor { cashier.contentBinding.scoreTv.text.toString().takeIf { it.isNotEmpty() } }
        // Only the coin amount shows, and the money price is hidden.
        assertEquals("30金币", cashier.contentBinding.scoreTv.text.toString())
        assertEquals(android.view.View.GONE, cashier.contentBinding.priceTv.visibility)

        cashier.contentBinding.confirmTv.performClick()
        start(PayResultActivity::class.java, nextStarted())
        // Paying took exactly the order's 30 coins, and the order's status became 1.
        assertEquals(before - 30, server.score(mobile))
        assertEquals(1, server.order(orderNumber).get("status").asInt)
    }
}
