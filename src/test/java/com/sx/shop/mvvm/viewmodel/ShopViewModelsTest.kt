/*
 * Tests the shop view models directly against the test backend, with no screens involved.
 * idleUntil drains the main looper until a check holds. buy and loadCart wrap the cart view
 * model's callbacks and LiveData so that the tests can run one step after another. The flows go
 * from search, to cart limits, to submitting an order, to receiving and commenting on it. The last
 * test covers the camera permission check in two forms.
 */
package com.sx.shop.mvvm.viewmodel

import android.Manifest
import android.os.Bundle
import android.os.Looper
import app.shop.type.EntryPoint
import backend.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopViewModelsTest {

    /**
     * One backend shared by all the tests, so each test uses its own product ids and phone
     * numbers.
     */
    private val server = TestBackend.server

    /**
     * Unlike ShopScreens.waitFor, this returns quietly after 20 s, and the assertions that follow
     * then fail on the missing value.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Puts [count] of the product into the signed-in user's cart from the product page; answers the failure code, or null. */
    private fun buy(cart: ShopCarViewModel, prodId: String, skuId: Int, count: Int): String? {
        var done = false
        var failure: String? = null
        // Success sets done, and a failure keeps only its code; either one ends the wait.
        cart.buyProduct(prodId, "1", count, skuId, "", { done = true }) { code, _ -> failure = code }
        idleUntil { done || failure != null }
        return failure
    }

    /**
     * Clearing checkedItems before loadCart makes the wait end on the new load's result, and the
     * non-null list is returned.
     */
    private fun loadCart(cart: ShopCarViewModel) = cart.apply {
        checkedItems.value = null
        loadCart()
        idleUntil { checkedItems.value != null }
    }.checkedItems.value!!

    /** The shop's search list shows the backend's products of the keyword. */
    @Test
    fun productListLoadsTheBackendsProducts() {
        server.addProduct("7101", "青瓷茶杯套装", 88.0, "http://127.0.0.1/cup.png")
        server.addProduct("7102", "白瓷茶壶", 120.0, "http://127.0.0.1/pot.png")
        val model = ProductListViewModel()
        model.listType = EntryPoint.SEARCH
        // The SEARCH type takes the keyword from the bundle arguments. The full name matches only
        // product 7101, not 7102.
        model.setBundleArgs(Bundle().apply { putString("keyword", "青瓷茶杯套装") })
        model.load()
        idleUntil { model.records.value != null }
        assertEquals(listOf("7101"), model.records.value!!.map { it.prodId })
        assertEquals(88.0, model.records.value!![0].price, 0.001)
        // total counts the matches the backend reported, which here is 1.
        assertEquals(1, model.total.value)
    }

    /** Adding to the cart adds up per SKU; more than the stock is refused with the stock code and leaves the cart. */
    @Test
    fun addToCartThenListTheCart() {
        TestBackend.signIn("13700000071")
        server.addProduct("7111", "竹编果篮", 35.5, "http://127.0.0.1/basket.png")
        val skuId = server.setStock("7111", 5)
        val cart = ShopCarViewModel()
        // Adding 2 and then 1 makes 3 of the stock of 5.
        assertEquals(null, buy(cart, "7111", skuId, 2))
        assertEquals(null, buy(cart, "7111", skuId, 1))
        // Adding 3 more would make 6, which is above the stock of 5, so it is refused with "02000"
        // and the cart stays at 3.
        assertEquals("02000", buy(cart, "7111", skuId, 3))
        val items = loadCart(cart)
        assertEquals(1, items.size)
        // The two successful adds merged into one row for the SKU with a count of 2 + 1 = 3.
        assertEquals(3, items[0].prodCount)
        assertEquals("竹编果篮", items[0].prodName)
        assertTrue(items[0].canChecked)
    }

    /** A confirmed cart becomes an unpaid order in the order list; it leaves the cart and takes the stock. */
    @Test
    fun submitAnOrderAndSeeItInTheOrderList() {
        TestBackend.signIn("13700000072")
        server.addProduct("7121", "手工木梳", 19.9, "http://127.0.0.1/comb.png")
        val skuId = server.setStock("7121", 10)
        val cart = ShopCarViewModel()
        buy(cart, "7121", skuId, 2)
        val basketId = loadCart(cart)[0].basketId

        val confirm = ConfirmOrderViewModel()
        confirm.orderParam.basketIds = listOf(basketId)
        confirm.reloadConfirmOrder()
        idleUntil { confirm.orderLiveData.value != null }
        // 2 × 19.9 = 39.8, compared with a 0.001 tolerance for floating-point error.
        assertEquals(39.8, confirm.orderLiveData.value!!.actualTotal!!, 0.001)
        confirm.remarks = "请用纸盒包装"
        var orderNumber: String? = null
        confirm.submitOrder { orderNumber = it }
        idleUntil { orderNumber != null }

        val orders = OrderAllViewModel()
        orders.loadOrders(1)
        idleUntil { orders.orders.value != null }
        // The user may have other orders, so this one is picked out by its number.
        val order = orders.orders.value!!.single { it.orderNumber == orderNumber }
        assertEquals(1, order.status)
        assertEquals(2, order.productNums)
        assertEquals("请用纸盒包装", order.remarks)
        assertEquals("手工木梳", order.orderItemDtos!![0].prodName)
        // Submitting removed the basket entry, so the cart reloads empty.
        assertTrue(loadCart(cart).isEmpty())
    }
    /** Once received, an order's item waits for a comment; the comment then shows on the product and no longer waits. */
    @Test
    fun commentAReceivedOrder() {
        TestBackend.signIn("13700000074")
        server.addProduct("7141", "紫砂杯", 66.0, "http://127.0.0.1/zisha.png")
        val skuId = server.setStock("7141", 10)
        val cart = ShopCarViewModel()
        buy(cart, "7141", skuId, 1)
        val confirm = ConfirmOrderViewModel()
        confirm.orderParam.basketIds = listOf(loadCart(cart)[0].basketId)
        confirm.reloadConfirmOrder()
        idleUntil { confirm.orderLiveData.value != null }
        var orderNumber: String? = null
        confirm.submitOrder { orderNumber = it }
        idleUntil { orderNumber != null }
        // The status is set directly on the backend's order record. The order is then shipped
        // through the backend and received through the API.
        server.order(orderNumber!!).addProperty("status", 1)
        server.shipOrder(orderNumber!!)
        kotlinx.coroutines.runBlocking { com.sx.shop.api.ShopApi.api.confirmReceipt(orderNumber!!) }

        val waiting = CommentListViewModel()
        waiting.keyword = orderNumber
        // Mode 0 with the order number lists the items waiting for a comment; mode 2 with a
        // product id, below, lists that product's comments.
        waiting.loadData(0, orderNumber)
        idleUntil { waiting.products.value != null }
        val item = waiting.products.value!!.single().orderItemDtos!!.single()
        val comment = ConfirmCommentViewModel()
        comment.orderItemId = item.orderItemId
        comment.content = "茶汤顺滑，包装结实"
        comment.score = 4
        var done = false
        comment.submit { done = true }
        idleUntil { done }

        val shown = CommentListViewModel()
        shown.loadData(2, "7141")
        idleUntil { shown.comments.value != null }
        assertEquals(listOf("茶汤顺滑，包装结实"), shown.comments.value!!.map { it.content })
        // Cleared so that the wait sees the reload's result.
        waiting.products.value = null
        waiting.loadData(0, orderNumber)
        idleUntil { waiting.products.value != null }
        assertTrue(waiting.products.value!!.isEmpty())
    }

    /** The after-sale and return-logistics forms open the camera only once camera and storage are both granted. */
    @Test
    fun cameraOpensOnlyWhenEveryPermissionIsGranted() {
        val app = RuntimeEnvironment.getApplication()
        var opened = 0
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ApplyRefundDetailViewModel().requestCameraPermission(app) { opened++ }
        // Only the camera permission is granted, so the callback must not run.
        assertEquals(0, opened)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ApplyRefundDetailViewModel().requestCameraPermission(app) { opened++ }
        InflateLogInformationViewModel().requestCameraPermission(app) { opened++ }
        // With camera and both storage permissions granted, each of the two view models opens the
        // camera once, making 2.
        assertEquals(2, opened)
    }
}
