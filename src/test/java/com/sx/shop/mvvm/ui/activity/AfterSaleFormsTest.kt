/*
 * Goes through the after-sale forms screen by screen against the test backend: a photo comment,
 * return shipping by courier, and a return-and-refund application. Each test builds its order with
 * the shared ShopScreens helpers, moves it on the backend (shipped, received, refund agreed), then
 * opens pages by route and works their buttons and dialogs. The last step reads the result back
 * through ShopApi or a list page. Taps go through tap(), because the main looper's clock only
 * moves when advanced, and a throttle would otherwise drop a second tap. Dialog lists go through
 * laidOut(), because their RecyclerViews bind no rows until measured and laid out.
 */
package com.sx.shop.mvvm.ui.activity

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.google.gson.Gson
import com.sx.bridge.router.RouteNavigator
import com.sx.mutimedia.bean.MediaBean
import com.sx.shop.R
import com.sx.shop.api.ShopApi
import com.sx.shop.bean.CommentBean
import com.sx.shop.bean.RefundListBean
import com.sx.shop.mvvm.ui.activity.ShopScreens.rows
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import com.sx.shop.mvvm.ui.adapter.RefundAfterSalesAdapter
import com.sx.shop.mvvm.ui.fragment.ApplyRefundingFragment
import com.sx.shop.mvvm.ui.fragment.CommentListFragment
import com.sx.shop.mvvm.viewmodel.ApplyRefundDetailViewModel
import com.sx.shop.mvvm.viewmodel.ApplyRefundViewModel
import com.sx.shop.mvvm.viewmodel.ConfirmCommentViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AfterSaleFormsTest {

    private val server = TestBackend.server

    /** Taps [view] once the throttle of its last tap is over (the looper's clock moves only when told). */
    private fun tap(view: View) {
        // 700 ms of looper time passes before each click, enough for the throttle window of an
        // earlier tap to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        view.performClick()
    }

    /** Lays [root] out on a phone-sized screen and answers the view of [id] in it. */
    private fun <V : View> laidOut(root: View, id: Int): V? {
        // Width is exactly 1080 and height at most 1920. A RecyclerView in a dialog has no size
        // under Robolectric until measured, and so creates no view holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        // Lays the view out at its measured height so findViewHolderForAdapterPosition can find
        // rows.
        root.layout(0, 0, 1080, root.measuredHeight)
        return root.findViewById(id)
    }

    /**
     * The comment form, opened from a received order's waiting item: stars, words and a photo; the photo is
     * uploaded and the comment, with it, is in my comments.
     */
    @Test
    fun commentWithAPhotoFromTheForm() {
        start("13700000331")
        val orderNumber = paidOrder("9601", "影青斗笠盏", 36.0)
        // Shipping and then confirming receipt puts the order in the received state, where its
        // items wait for a comment.
        server.shipOrder(orderNumber)
        runBlocking { ShopApi.api.confirmReceipt(orderNumber) }
        RouteNavigator.getInstance().openSingleOrderComment(orderNumber).navigate()
        val single = started(SingleOrderCommentActivity::class.java)
        // Waits until the order's comment list holds exactly one waiting row.
        rows(single, { it is CommentListFragment }, R.id.comment_list) { it.size == 1 }
        // Waits for the first row's comment button to be bound, then clicks it to open the form.
        waitFor(single) {
            single.supportFragmentManager.fragments.first { it is CommentListFragment }.view!!
                .findViewById<RecyclerView>(R.id.comment_list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.comment_btn)
        }.performClick()

        val form = started(ConfirmCommentActivity::class.java)
        assertEquals("影青斗笠盏", form.contentBinding.productNameText.text.toString())
        // Submit stays disabled until a rating and words are given.
        assertFalse(form.contentBinding.submitButton.isEnabled)
        val photo = File(form.cacheDir, "cup.jpg")
        // A real 8x8 JPEG in the cache dir gives the upload actual bytes, which the last assertion
        // compares with what the server serves.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // What the media picker hands back.
        ViewModelProvider(form)[ConfirmCommentViewModel::class.java].mediaLiveData.value = arrayListOf(MediaBean(photo.path, itemType = 1))
        // Calls the rating listener directly with fromUser = true, as a user's drag of the rating
        // bar would.
        form.contentBinding.ratingBar.onRatingBarChangeListener.onRatingChanged(form.contentBinding.ratingBar, 4f, true)
        form.contentBinding.contentEdit.setText("胎薄如纸，很喜欢")
        tap(form.contentBinding.submitButton)
        // The form finishes only after the photo upload and the comment submit both went through.
        waitFor { form.isFinishing.takeIf { it } }

        RouteNavigator.getInstance().openMineComments().navigate()
        val mine = started(CommentMineActivity::class.java)
        // Page 1 of the pager is the done tab, whose fragment has listType 1.
        mine.contentBinding.commentVp.currentItem = 1
        val comment = rows(mine, { it is CommentListFragment && it.listType == 1 }, R.id.comment_list) { it.size == 1 }.single() as CommentBean
        assertEquals("胎薄如纸，很喜欢", comment.content)
        assertEquals(4, comment.score)
        // The photo fetched from the backend under the comment's pics path has the same bytes as
        // the file written above, so it was uploaded unchanged.
        assertArrayEquals(photo.readBytes(), URL(server.baseUrl() + "sx-shop/" + comment.pics).readBytes())
    }

    /** An agreed return-and-refund's page opens the return form: the courier picked and the number go to the refund, which now waits for the shop. */
    @Test
    fun returnTheGoodsByACourier() {
        start("13700000332")
        val orderNumber = paidOrder("9611", "紫砂壶", 260.0)
        val refundable = ApplyRefundViewModel()
        // Asks the server what of this order can be refunded and waits for the answer before
        // applying.
        refundable.requestCanRefund(orderNumber, null)
        val items = waitFor { refundable.refundInfo.value }.orderItem!!.toMutableList()
        val apply = ApplyRefundDetailViewModel()
        var applied = false
        // applyType 2 is the value the return-and-refund form sends, as
        // applyForAReturnFromTheForms asserts.
        apply.submitRefund(mutableMapOf("orderNumber" to orderNumber, "applyType" to 2, "buyerReason" to "其他原因", "buyerDesc" to "有裂纹")) { applied = true }
        waitFor { applied.takeIf { it } }
        // The new user has only this refund, so the first record of the list is it.
        val refundSn = runBlocking { ShopApi.api.getRefundList(1, 10) }.data!!.records!!.first().refundSn!!
        // The refund must be agreed on the backend before the refunding page shows the logistics
        // button.
        server.agreeRefund(refundSn)

        RouteNavigator.getInstance().openOrderApplyRefunding(arrayListOf(refundSn)).navigate()
        val page = started(ApplyRefundingActivity::class.java)
        fun logistics() = page.supportFragmentManager.fragments.firstOrNull { it is ApplyRefundingFragment }?.view?.findViewById<TextView>(R.id.btn_logistics)
        // Waits until the logistics button is visible, then taps it to open the courier form.
        tap(waitFor(page) { logistics()?.takeIf { it.visibility == View.VISIBLE } })
        val form = started(InflateLogInformationActivity::class.java)
        form.contentBinding.logCodeEt.setText("SF1234567890")
        // The courier dialog (the new user's gift dialog may show over the page too).
        fun couriers() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.rv_reason) != null }
        // Taps the courier field again each round until a courier dialog shows. Each tap first
        // advances the clock, so repeated taps are not throttled away.
        waitFor(form) { tap(form.contentBinding.tvLogName); couriers() }
        val dialog = couriers()!!
        val list = laidOut<RecyclerView>(dialog.window!!.decorView, R.id.rv_reason)!!
        // Lays the dialog out again each round until row 1 of the courier list is bound.
        val row = waitFor { laidOut<RecyclerView>(dialog.window!!.decorView, R.id.rv_reason); list.findViewHolderForAdapterPosition(1)?.itemView }
        // Row 1 of the list is the courier this test expects.
        assertEquals("中通快递", row.findViewById<TextView>(R.id.tv_content).text.toString())
        row.performClick()
        // Picking a row writes its name into the form field right away, with no further idling.
        assertEquals("中通快递", form.contentBinding.tvLogName.text.toString())
        tap(form.contentBinding.tvCommit)
        waitFor { form.isFinishing.takeIf { it } }

        val refund = runBlocking { ShopApi.api.getRefundDetail(refundSn) }.data!!
        // returnMoneySts 3 is the state this test expects once the courier and tracking number are
        // in.
        assertEquals(3, refund.returnMoneySts)
        assertEquals("中通快递", refund.refundDelivery!!.deyName)
        assertEquals("SF1234567890", refund.refundDelivery!!.deyNu)
    }

    /**
     * A received order's after-sale: the type page, then return-and-refund with a reason and an explanation; the
     * refund asks the server's amount for the items and is in the after-sales list.
     */
    @Test
    fun applyForAReturnFromTheForms() {
        start("13700000333")
        val orderNumber = paidOrder("9621", "铁壶", 150.0)
        server.shipOrder(orderNumber)
        runBlocking { ShopApi.api.confirmReceipt(orderNumber) }
        val order = runBlocking { ShopApi.api.getOrderDetail(orderNumber) }.data!!
        // The order detail travels to the type page as a Gson JSON string, along with its number.
        RouteNavigator.getInstance().openOrderApplyRefund(Gson().toJson(order), orderNumber, null).navigate()
        val type = started(ApplyRefundActivity::class.java)
        // The type page is ready once its one product row is added.
        waitFor(type) { type.contentBinding.productBox.childCount.takeIf { it == 1 } }
        // The return-goods choice opens the detail form with the return-and-refund method.
        tap(type.contentBinding.refundGoodsLayout)

        val form = started(ApplyRefundDetailActivity::class.java)
        // The refund amount is the server's figure for the items, here the whole 150.0 paid.
        waitFor(form) { form.contentBinding.refundMoneyText.text.toString().takeIf { it == "￥150.0" } }
        assertEquals("退货退款", form.contentBinding.refundMethodText.text.toString())
        tap(form.contentBinding.reasonText)
        // The reason dialog is the latest one shown after the tap.
        val reasons = ShadowDialog.getLatestDialog()
        // Row 1 of the reason list is the reason asserted below.
        val reason = waitFor { laidOut<RecyclerView>(reasons.window!!.decorView, R.id.rv_reason)!!.findViewHolderForAdapterPosition(1)?.itemView }
        reason.performClick()
        assertEquals("不想要了", form.contentBinding.reasonText.text.toString())
        tap(form.contentBinding.instructionEdit)
        // Tapping the explanation field opens its own dialog, and the text confirmed there is
        // copied back into the field.
        val explain = ShadowDialog.getLatestDialog()
        explain.findViewById<EditText>(R.id.et_reason).setText("壶盖有磕碰")
        explain.findViewById<View>(R.id.confirm).performClick()
        assertEquals("壶盖有磕碰", form.contentBinding.instructionEdit.text.toString())
        tap(form.contentBinding.uploadButton)
        // Upload submits the application, and the form finishes once the server accepted it.
        waitFor { form.isFinishing.takeIf { it } }

        RouteNavigator.getInstance().openAfterSalesList().navigate()
        val list = started(RefundAfterSalesListActivity::class.java)
        // Waits until the after-sales adapter holds exactly one refund.
        val refund = waitFor(list) { (list.contentBinding.rvList.adapter as RefundAfterSalesAdapter).data.singleOrNull() } as RefundListBean
        assertEquals(orderNumber, refund.orderNumber)
        assertEquals(2, refund.applyType)
        val detail = runBlocking { ShopApi.api.getRefundDetail(refund.refundSn!!) }.data!!
        // The stored refund amount matches the server's amount for the items, within 0.001.
        assertEquals(150.0, detail.refundAmount!!, 0.001)
        assertEquals("不想要了", detail.buyerReason)
        assertEquals("壶盖有磕碰", detail.buyerDesc)
    }
}
