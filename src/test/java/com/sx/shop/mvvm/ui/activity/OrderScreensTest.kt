/*
 * Covers the my-orders list and the order detail against the test backend. It checks tab choice
 * and status filtering, and cancelling an unpaid order. It also checks a shipped order's
 * logistics, receipt and deletion, a claimed reward's order, and the removal of an order whose
 * time to pay runs out. Orders are made with the package's paidOrder and placedOrder helpers,
 * which give back order numbers. Screens are opened by route and awaited. The helpers tab, press
 * and confirm wait for rows, click buttons by their label and confirm the dialog that follows.
 * Outcomes are checked on the backend's stored order where the screen does not show them.
 */
package com.sx.shop.mvvm.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.core.bean.AddressBean
import com.sx.mine.mvvm.ui.activity.RewardRecordActivity
import com.sx.setting.mvvm.vm.AddressEditViewModel
import com.sx.shop.R
import com.sx.shop.bean.OrderInfo
import com.sx.shop.mvvm.ui.activity.ShopScreens.rows
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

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
        // Only a dialog that is still showing counts, so an earlier dismissed one is never
        // clicked.
        val dialog: Dialog = waitFor(page) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The confirm view comes from the shared ui module's resources, not this module's.
        dialog.findViewById<View>(com.sx.ui.R.id.confirm_tv).performClick()
    }

    /**
     * Gives null when the backend holds no such order, as it does once the order has been deleted.
     */
    private fun orderStatus(orderNumber: String) = server.order(orderNumber)?.get("orderStatus")?.asInt

    /** My orders opens on the tab it is asked for, which lists the user's orders of its status only. */
    @Test
    fun myOrdersOpenOnTheTabAndListByStatus() {
        start("13700000401")
        // A paid order is turned back to unpaid by overwriting its stored status with 0.
        val unpaid = paidOrder("9801", "紫砂壶", 300.0).also { server.order(it).addProperty("status", 0) }
        val paid = paidOrder("9802", "公道杯", 60.0)
        // The route asks for tab 3, and the next line checks the pager really opened there.
        RouteNavigator.getInstance().openMyOrder(3).navigate()
        val page = started(MyOrderActivity::class.java)
        assertEquals(3, page.contentBinding.viewpage.currentItem)
        // The unpaid order exists but is not expected here: tab 3 lists only the paid one.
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
        // The wait is on the backend's stored status, since the cancel is written there. 6 is the
        // status the backend holds once the cancel has gone through.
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
        // The lambda finds the button row again on every call, because the list may rebuild its
        // views after each action.
        val row = { list.supportFragmentManager.findFragmentByTag("f4")?.view?.findViewById<LinearLayout>(R.id.ll_button_box) }
        press(list, row, "查看物流")
        // 查看物流 opens the logistics as a dialog, and its tracking number fills in once loaded.
        val logistics = waitFor(list) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        waitFor(list) { logistics.findViewById<TextView>(R.id.tv_log_num)?.text?.toString()?.takeIf { it == "SF1001" } }
        assertEquals("顺丰速运", logistics.findViewById<TextView>(R.id.tv_log_name).text.toString())
        // The dialog is dismissed so that the receipt's confirmation becomes the latest showing
        // dialog for confirm.
        logistics.dismiss()
        press(list, row, "确认收货")
        confirm(list)
        // 5 is the stored status after confirming receipt. Deletion is then tried from a freshly
        // opened detail.
        waitFor { orderStatus(orderNumber)?.takeIf { it == 5 } }

        RouteNavigator.getInstance().openOrderDetail(orderNumber, null).navigate()
        val detail = started(OrderDetailActivity::class.java)
        press(detail, { detail.contentBinding.llButtonBox }, "删除订单")
        confirm(detail)
        // A deleted order closes its detail page, and the backend then has no order under that
        // number.
        waitFor { detail.isFinishing.takeIf { it } }
        assertNull(server.order(orderNumber))
    }

    /** A product reward claimed from the reward record (立即领取, the common address, 立即发货) opens its order: the product at ￥0 x1 and its source. */
    @Test
    fun aClaimedRewardsOrderShowsTheProduct() {
        val mobile = "13700000404"
        start(mobile)
        // The address is saved as the common one (commonAddr = 1) before the claim, so the confirm
        // page has an address to ship the reward to.
        val edit = AddressEditViewModel()
        edit.address = AddressBean(receiver = "赵六", mobile = mobile, addr = "湖滨路9号", province = "浙江省",
            city = "杭州市", area = "上城区", commonAddr = 1)
        var saved = false
        edit.saveAddress { saved = true }
        waitFor { saved.takeIf { it } }
        server.addProduct("9831", "竹编果篮", 35.5, "http://127.0.0.1/9831.png")
        server.setStock("9831", 5)
        // The reward's name matches the product added above, and 签到奖励 is the source the detail
        // must show.
        server.addReward(mobile, 2, "竹编果篮", "签到奖励")
        RouteNavigator.getInstance().openRewardRecord(0).navigate()
        val record = started(RewardRecordActivity::class.java)
        // rows waits until the reward list is filled, and then the RecyclerView is fetched
        // directly to click inside its first row.
        rows(record, { it.tag == "f0" }, com.sx.mine.R.id.products_rv) { it.isNotEmpty() }
        val list = record.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(com.sx.mine.R.id.products_rv)
        // A width above 0 means the row has been laid out, so the click reaches a real view.
        waitFor(record) { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(com.sx.mine.R.id.send_btn)?.takeIf { it.width > 0 } }.performClick()
        val confirm = started(ConfirmOrderActivity::class.java)
        waitFor(confirm) { confirm.contentBinding.btnPay.takeIf { it.text.toString() == "立即发货" && it.width > 0 } }.performClick()

        val detail = started(OrderDetailActivity::class.java)
        val product = detail.contentBinding.llProductBox
        waitFor(detail) { product.findViewById<TextView>(R.id.tv_product_name)?.text?.toString()?.takeIf { it == "竹编果篮" } }
        // A claimed reward's order shows the product at ￥0 and a count of 1, though the product
        // costs 35.5.
        assertEquals(listOf("￥0", "x1"), listOf(R.id.tv_product_price, R.id.tv_num).map { product.findViewById<TextView>(it).text.toString() })
        assertTrue(detail.findViewById<View>(R.id.order_source_view).isShown)
        assertEquals("签到奖励", detail.findViewById<TextView>(R.id.order_source_tv).text.toString())
    }

    /** An unpaid order whose time to pay runs out leaves the list; the other unpaid orders stay. */
    @Test
    fun anExpiredUnpaidOrderTakesOnlyItsOwnRow() {
        start("13700000405")
        // The tab is expected to list order numbers in descending order, so every expected list is
        // sorted that way.
        val kept = listOf(placedOrder("9841", "茶叶罐", 40.0), placedOrder("9842", "茶则", 20.0)).sortedDescending()
        val expiring = placedOrder("9843", "茶针", 10.0)
        // Placed 30 minutes less 5 s ago: 5 s are left to pay.
        server.order(expiring).addProperty("createTime",
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 30 * 60_000L + 5_000)))
        RouteNavigator.getInstance().openMyOrder(1).navigate()
        val page = started(MyOrderActivity::class.java)
        // At first all three unpaid orders are listed. About 5 s later the expiring one drops out
        // and only kept remains.
        tab(page, 1, (kept + expiring).sortedDescending())
        tab(page, 1, kept)
        // A further 3 s are waited out and the tab is checked again, so that the expiry removed no
        // other row afterwards.
        val later = System.currentTimeMillis() + 3_000
        waitFor(page) { true.takeIf { System.currentTimeMillis() > later } }
        tab(page, 1, kept)
    }
}
