package com.sx.shop.mvvm.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.mvvm.ui.activity.ShopScreens.rows
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    private val server = TestBackend.server

    /** The order numbers that the my-orders tab at [position] lists, once they are [expected]. */
    private fun tab(page: FragmentActivity, position: Int, expected: List<String>) =
        rows(page, { it.tag == "f$position" }, R.id.recycler_view) { list -> list.map { (it as OrderInfo).orderNumber } == expected }

    /** Clicks the order button labelled [label] among [box]'s children. */
    private fun press(page: FragmentActivity, box: () -> LinearLayout?, label: String) =
        waitFor(page) { box()?.let { b -> (0 until b.childCount).map { b.getChildAt(it) }.firstOrNull { (it as? TextView)?.text == label } } }.performClick()

    /** Confirms the dialog that the last button opened. */
    private fun confirm(page: FragmentActivity) {
        val dialog: Dialog = waitFor(page) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.findViewById<View>(com.sx.ui.R.id.confirm_tv).performClick()
    }

    private fun orderStatus(orderNumber: String) = server.order(orderNumber)?.get("orderStatus")?.asInt

    /** My orders opens on the tab it is asked for, which lists the user's orders of its status only. */
    @Test
    fun myOrdersOpenOnTheTabAndListByStatus() {
        start("13700000401")
        val unpaid = paidOrder("9801", "紫砂壶", 300.0).also { server.order(it).addProperty("status", 0) }
        val paid = paidOrder("9802", "公道杯", 60.0)
        RouteNavigator.getInstance().openMyOrder(3).navigate()
        val page = started(MyOrderActivity::class.java)
        assertEquals(3, page.contentBinding.viewpage.currentItem)
        tab(page, 3, listOf(paid))
    }

    /** The order detail shows the order; its cancel button cancels an unpaid order. */
    @Test
    fun orderDetailShowsTheOrderAndCancelsIt() {
        start("13700000402")
        val orderNumber = paidOrder("9811", "茶盘", 150.0).also { server.order(it).addProperty("status", 0) }
        RouteNavigator.getInstance().openOrderDetail(orderNumber, null).navigate()
        val page = started(OrderDetailActivity::class.java)
        waitFor(page) { page.findViewById<TextView>(R.id.order_code_tv)?.text?.toString()?.takeIf { it == orderNumber } }
        assertEquals("茶盘", page.contentBinding.llProductBox.findViewById<TextView>(R.id.tv_product_name).text.toString())
        press(page, { page.contentBinding.llButtonBox }, "取消订单")
        confirm(page)
        waitFor { orderStatus(orderNumber)?.takeIf { it == 6 } }
    }

    /** A shipped order: its logistics show the package, confirming receipt finishes it, then it can be deleted. */
    @Test
    fun logisticsReceiptAndDeleteOfAShippedOrder() {
        start("13700000403")
        val orderNumber = paidOrder("9821", "香炉", 88.0)
        server.shipPackage(orderNumber, "顺丰速运", "SF1001")
        RouteNavigator.getInstance().openMyOrder(4).navigate()
        val list = started(MyOrderActivity::class.java)
        tab(list, 4, listOf(orderNumber))
        val row = { list.supportFragmentManager.findFragmentByTag("f4")?.view?.findViewById<LinearLayout>(R.id.ll_button_box) }
        press(list, row, "查看物流")
        val logistics = waitFor(list) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitFor(list) { logistics.findViewById<TextView>(R.id.tv_log_num)?.text?.toString()?.takeIf { it == "SF1001" } }
        assertEquals("顺丰速运", logistics.findViewById<TextView>(R.id.tv_log_name).text.toString())
        logistics.dismiss()
        press(list, row, "确认收货")
        confirm(list)
        waitFor { orderStatus(orderNumber)?.takeIf { it == 5 } }

        RouteNavigator.getInstance().openOrderDetail(orderNumber, null).navigate()
        val detail = started(OrderDetailActivity::class.java)
        press(detail, { detail.contentBinding.llButtonBox }, "删除订单")
        confirm(detail)
        waitFor { detail.isFinishing.takeIf { it } }
        assertNull(server.order(orderNumber))
    }
}
