/*
 * Opens the confirm-order page by route, from the cart and by buy-now, for one product at 25.5
 * sold by a shopper with a saved common address. The tests check the shown total, the address, the
 * remark dialog and the recommended coupon. Submitting is checked on the backend: the cashier that
 * the page starts carries an order id, and the order stored under that id holds the total, count
 * and remark the page sent. Dialog contents are measured and laid out by hand, because their lists
 * bind no rows otherwise.
 */
package com.sx.shop.mvvm.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.order.OrderArgsBuilder
import app.shop.type.BuyEntrance
import app.shop.type.GoodsType
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoConfirmOrder
import com.sx.core.bean.AddressBean
import com.sx.mine.mvvm.ui.fragment.CouponListFragment
import com.sx.setting.mvvm.vm.AddressEditViewModel
import com.sx.shop.R
import com.sx.shop.mvvm.ui.dialog.SelectCouponDialog
import com.sx.shop.mvvm.viewmodel.ShopCarViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmOrderActivityTest {

    companion object {
        /**
         * Kept in the companion so it outlives the fresh instance JUnit makes for each test, and
         * the product is added to the backend once.
         */
        private var listed = false
    }

    private val server = TestBackend.server

    /** Signs [mobile] in with a delivery address; the one product of these tests (7301 at 25.5) gets 10 in stock; answers its SKU. */
    private fun shopper(mobile: String): Int {
        ShopScreens.start(mobile)
        val edit = AddressEditViewModel()
        edit.address = AddressBean(receiver = "李四", mobile = mobile, addr = "湖滨路8号", province = "浙江省",
            city = "杭州市", area = "上城区", commonAddr = 1)
        var saved = false
        edit.saveAddress { saved = true }
        // The address must be saved before the page opens, because the page shows it as the
        // delivery address.
        ShopScreens.waitFor { saved.takeIf { it } }
        if (!listed) server.addProduct("7301", "掐丝珐琅手镯", 25.5, "http://127.0.0.1/7301.png")
        listed = true
        // Stock is set back to 10 on every call, whatever earlier tests bought, and the SKU id is
        // returned.
        return server.setStock("7301", 10)
    }

    private fun open(from: BuyEntrance, args: OrderArgsBuilder): ConfirmOrderActivity {
        RouteNavigator.getInstance().gotoConfirmOrder(GoodsType.NORMAL.type, from, args.getArgs(), false).navigate()
        val page = ShopScreens.started(ConfirmOrderActivity::class.java)
        // The page is ready once the pay price, with its ￥ sign, has come back from the server.
        ShopScreens.waitFor(page) { page.contentBinding.payPriceText.text.toString().takeIf { it.contains("￥") } }
        return page
    }

    /** Submits the order and answers the cashier's order, checking that the page handed the order number on. */
    private fun submit(page: ConfirmOrderActivity): com.google.gson.JsonObject {
        page.contentBinding.btnPay.performClick()
        val cashier = ShopScreens.started(CashierActivity::class.java)
        // Looking the order up by the cashier's orderId proves the page passed the number on,
        // since a missing or wrong id finds no order.
        return server.order(cashier.orderId)
    }

    /**
     * Measures and lays out each view at exactly 1080 by 1440, so lists inside a dialog create
     * their rows.
     */
    private fun lay(vararg views: View) = views.forEach {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 1440)
    }

    /** From the cart: the page shows the confirmed total with the address; submit goes to the cashier with the order. */
    @Test
    fun cartOrderIsConfirmedAndGoesToTheCashier() {
        val skuId = shopper("13700000301")
        val cart = ShopCarViewModel()
        var added = false
        // Two pieces at 25.5 each.
        cart.buyProduct("7301", "1", 2, skuId, "", { added = true }) { _, _ -> }
        ShopScreens.waitFor { added.takeIf { it } }
        cart.loadCart()
        val basketId = ShopScreens.waitFor { cart.checkedItems.value }.single().basketId

        val page = open(BuyEntrance.SHOP_CAR, OrderArgsBuilder().withBasketIds(arrayListOf(basketId)))
        // The total is 2 × 25.5 = 51, shown as "￥51".
        assertEquals("实付款 ￥51", page.contentBinding.payPriceText.text.toString())
        assertEquals("李四", page.findViewById<android.widget.TextView>(R.id.contacts_name).text.toString())

        val order = submit(page)
        assertEquals("51.0", order.get("total").asString)
        // The order's one item line carries the count of 2 from the cart.
        assertEquals(2, order.getAsJsonArray("items")[0].asJsonObject.get("prodCount").asInt)
    }

    /** Buy now: the remark written in the remark dialog is sent with the submit. */
    @Test
    fun remarkFromTheDialogGoesWithTheOrder() {
        val skuId = shopper("13700000302")
        val page = open(BuyEntrance.NORMAL, OrderArgsBuilder().withProduct(1, "7301", "1", skuId))
        // Buy now with one piece shows 25.5.
        assertEquals("实付款 ￥25.5", page.contentBinding.payPriceText.text.toString())

        page.findViewById<View>(R.id.tv_remark).performClick()
        val dialog = ShopScreens.waitFor { ShadowDialog.getLatestDialog() }
        // The text confirmed in the dialog is copied into the page's remark field, and the submit
        // sends it as remarks.
        dialog.findViewById<EditText>(R.id.et_remark).setText("放门卫室")
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("放门卫室", page.findViewById<android.widget.TextView>(R.id.tv_remark).text.toString())

        assertEquals("放门卫室", submit(page).get("remarks").asString)
    }

    /** The coupon dialog offers the recommended coupon checked; confirmed, it is taken off the total the order is placed at. */
    @Test
    fun recommendedCouponLowersTheTotal() {
        val mobile = "13700000303"
        val skuId = shopper(mobile)
        // The coupon has a threshold of 20.0 and takes off 5.0, so the 25.5 order qualifies.
        server.grantCoupon(mobile, server.addWelfareCoupon("满20减5", "0", 20.0, 5.0, 10, 1, 7))
        val page = open(BuyEntrance.NORMAL, OrderArgsBuilder().withProduct(1, "7301", "1", skuId))
        assertEquals("实付款 ￥25.5", page.contentBinding.payPriceText.text.toString())

        page.findViewById<View>(R.id.tv_coupon).performClick()
        val dialog = ShopScreens.waitFor { page.supportFragmentManager.fragments.filterIsInstance<SelectCouponDialog>().firstOrNull() }
        val row = ShopScreens.waitFor(page) {
            // The dialog is laid out again each round until the coupon list's first row exists.
            lay(dialog.requireDialog().window!!.decorView)
            val list = dialog.childFragmentManager.fragments.filterIsInstance<CouponListFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(com.sx.mine.R.id.coupon_rv)
            list?.getChildAt(0)
        }
        // The recommended coupon comes already checked.
        assertEquals(true, row.findViewById<View>(com.sx.mine.R.id.checkbox).isSelected)
        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // 25.5 - 5 = 20.5 once the coupon is confirmed, and the order is placed at that total.
        ShopScreens.waitFor(page) { page.contentBinding.payPriceText.text.toString().takeIf { it.contains("20.5") } }

        assertEquals("20.5", submit(page).get("total").asString)
    }
}
