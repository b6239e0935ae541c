/*
 * Tests refunds through the refund view models and the after-sales screens against the test
 * backend. refundedOrder first asks ApplyRefundViewModel which items of a paid order can be
 * refunded. It then hands them to ApplyRefundDetailViewModel, checks the amount it counts, and
 * submits the application. The tests then open the after-sales list and the refund page by route,
 * to check the listed application and to cancel it. The last test shows that an item count above
 * what was bought leaves the amount unset.
 */
package com.sx.shop.mvvm.ui.activity

import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.bean.RefundListBean
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import com.sx.shop.mvvm.ui.adapter.RefundAfterSalesAdapter
import com.sx.shop.mvvm.viewmodel.ApplyRefundDetailViewModel
import com.sx.shop.mvvm.viewmodel.ApplyRefundViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RefundScreensTest {

    private val server = TestBackend.server

    /** Applies for a refund of the whole of a new paid order of [name] through the refund view models; answers the order number. */
    private fun refundedOrder(prodId: String, name: String, price: Double): String {
        val orderNumber = paidOrder(prodId, name, price)
        val refundable = ApplyRefundViewModel()
        refundable.requestCanRefund(orderNumber, null)
        // The refund info arrives asynchronously, and its order items are what the detail view
        // model counts.
        val items = waitFor { refundable.refundInfo.value }.orderItem!!.toMutableList()

        val apply = ApplyRefundDetailViewModel()
        apply.refundType = 2
        apply.loadRefundItems(items)
        // All items of a one-product order are refunded, so the counted amount equals its price,
        // within 0.001.
        assertEquals(price, waitFor { apply.refundAmountLiveData.value }, 0.001)
        var applied = false
        // The map is the request the view model submits, and the callback flips applied only once
        // the submit succeeds.
        apply.submitRefund(mutableMapOf("orderNumber" to orderNumber, "applyType" to 1, "buyerReason" to "不想要了", "buyerDesc" to "拍错了规格")) { applied = true }
        waitFor { applied.takeIf { it } }
        return orderNumber
    }

    /** A paid order's refund: the amount the server counts, the application, then the after-sales list shows it. */
    @Test
    fun applyARefundAndSeeItInTheAfterSalesList() {
        start("13700000321")
        val orderNumber = refundedOrder("9501", "建盏", 128.0)
        RouteNavigator.getInstance().openAfterSalesList().navigate()
        val list = started(RefundAfterSalesListActivity::class.java)
        // The list holds exactly one application, the one made above.
        val refund = waitFor(list) { (list.contentBinding.rvList.adapter as RefundAfterSalesAdapter).data.singleOrNull() } as RefundListBean
        assertEquals(orderNumber, refund.orderNumber)
        // 1 is the refund state the server gives a fresh application.
        assertEquals(1, refund.returnMoneySts)
        assertEquals("建盏", refund.orderItems!!.single().prodName)
    }

    /** The list's detail opens the refund page with its state; an application not yet handled can be cancelled there. */
    @Test
    fun openTheRefundAndCancelIt() {
        start("13700000323")
        refundedOrder("9521", "茶海", 45.0)
        RouteNavigator.getInstance().openAfterSalesList().navigate()
        val list = started(RefundAfterSalesListActivity::class.java)
        // The detail link sits in the first row, and the wait goes on until that row is bound.
        val detail = waitFor(list) { list.contentBinding.rvList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(com.sx.shop.R.id.tv_detail) }
        detail.performClick()
        val page = started(ApplyRefundingActivity::class.java)
        // The title is looked up afresh on each call, because the fragment's view may change as
        // the refund's state reloads.
        fun title() = page.supportFragmentManager.fragments.firstOrNull { it is com.sx.shop.mvvm.ui.fragment.ApplyRefundingFragment }
            ?.view?.findViewById<android.widget.TextView>(com.sx.shop.R.id.tv_refund_title)?.text?.toString()
        waitFor(page) { title()?.takeIf { it == "退款申请待商家处理" } }
        val cancel = page.supportFragmentManager.fragments.first { it is com.sx.shop.mvvm.ui.fragment.ApplyRefundingFragment }.view!!
            .findViewById<android.view.View>(com.sx.shop.R.id.btn_cancel)
        cancel.performClick()
        waitFor(page) { title()?.takeIf { it == "退款关闭" } }
        // Once the refund is closed, the cancel button is hidden.
        assertEquals(android.view.View.GONE, cancel.visibility)
    }

    /** Counting more of an item than was bought is refused, and the amount stays unset. */
    @Test
    fun refundAmountRefusesMoreThanBought() {
        start("13700000322")
        val orderNumber = paidOrder("9511", "茶则", 20.0)
        val refundable = ApplyRefundViewModel()
        refundable.requestCanRefund(orderNumber, null)
        val item = waitFor { refundable.refundInfo.value }.orderItem!!.single()
        val apply = ApplyRefundDetailViewModel()
        // A count of 1 of an item bought once at 20.0 gives 20.0.
        apply.updateRefundItem(item.orderItemId!!.toLong(), 1, 0, true)
        assertEquals(20.0, waitFor { apply.refundAmountLiveData.value }, 0.001)
        // The amount is cleared so that any new value set by the next call would show in the check
        // below.
        apply.refundAmountLiveData.value = null
        apply.updateRefundItem(item.orderItemId!!.toLong(), 3, 0, true)
        // The main looper is run about 50 times over roughly 1 s, long enough for an answer to
        // arrive if one were set.
        repeat(50) { Thread.sleep(20); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(null, apply.refundAmountLiveData.value)
    }
}
