/*
 * Follows one received order's item through the comment screens: it waits in the order's comment
 * list, then is commented through ConfirmCommentViewModel. It then shows in my comments' done tab
 * and on the product's comment page, and no longer in the waiting tab. The order is built and
 * moved on the backend first, since only a received order's items wait for a comment. Every list
 * is read through ShopScreens.rows, which waits until the list's rows meet the given condition.
 */
package com.sx.shop.mvvm.ui.activity

import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.shop.R
import com.sx.shop.bean.CommentBean
import com.sx.shop.bean.CommentProductBean
import com.sx.shop.mvvm.ui.activity.ShopScreens.rows
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import com.sx.shop.mvvm.ui.fragment.CommentListFragment
import com.sx.shop.mvvm.viewmodel.ConfirmCommentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentScreensTest {

    private val server = TestBackend.server

    /**
     * A received order's item waits in the order's comment list; once commented it is in my
     * comments (done tab) and on the product's comment page, and no longer waits.
     */
    @Test
    fun commentAReceivedOrder() {
        start("13700000311")
        val orderNumber = paidOrder("9401", "汝窑茶盏", 58.0)
        // Shipping and then confirming receipt makes the order received, so its item waits for a
        // comment.
        server.shipOrder(orderNumber)
        runBlocking { com.sx.shop.api.ShopApi.api.confirmReceipt(orderNumber) }

        RouteNavigator.getInstance().openSingleOrderComment(orderNumber).navigate()
        val single = started(SingleOrderCommentActivity::class.java)
        // The waiting list holds one entry for the order, and its order items are the products to
        // comment.
        val waiting = rows(single, { it is CommentListFragment }, R.id.comment_list) { it.size == 1 }.single() as CommentProductBean
        val item = waiting.orderItemDtos!!.single()
        assertEquals("汝窑茶盏", item.prodName)

        // The comment is submitted straight through the view model with the waiting item's
        // orderItemId, score and words.
        val comment = ConfirmCommentViewModel()
        comment.orderItemId = item.orderItemId
        comment.content = "釉色温润，做工精细"
        comment.score = 5
        var done = false
        comment.submit { done = true }
        waitFor { done.takeIf { it } }

        RouteNavigator.getInstance().openMineComments().navigate()
        val mine = started(CommentMineActivity::class.java)
        // Once commented, the waiting tab (listType 0) is empty.
        rows(mine, { it is CommentListFragment && it.listType == 0 }, R.id.comment_list) { it.isEmpty() }
        // Page 1 of the pager is the done tab, listType 1.
        mine.contentBinding.commentVp.currentItem = 1
        val mineDone = rows(mine, { it is CommentListFragment && it.listType == 1 }, R.id.comment_list) { it.size == 1 }
        assertEquals("釉色温润，做工精细", (mineDone.single() as CommentBean).content)

        // 9401 is the product id the order was placed with, so its comment page lists this
        // comment.
        RouteNavigator.getInstance().openProductComment("9401").navigate()
        val product = started(ProductCommentActivity::class.java)
        val shown = rows(product, { it is CommentListFragment }, R.id.comment_list) { it.size == 1 }.single() as CommentBean
        // The product page shows the score and the product name stored with the comment.
        assertEquals(5, shown.score)
        assertEquals("汝窑茶盏", shown.prodName)
    }
}
