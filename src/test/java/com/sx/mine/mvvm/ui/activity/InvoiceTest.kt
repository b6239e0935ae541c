/*
 * Tests the invoice flows through the real screens against the test backend. The flows are
 * applying from an order, adding and picking headers, opening and mailing an issued invoice, and
 * modifying and revoking an application. Pages are opened by route and picked up by `opened`,
 * which pops the next started intent, checks its target class and builds the activity. Screens are
 * therefore taken in the order the app starts them. Forms are filled through each activity's
 * contentBinding, and outcomes are checked on screen and on the backend's stored invoice or
 * through MineApi.
 */
package com.sx.mine.mvvm.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.bridge.bean.InvoiceApplyParam
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.router.gotoAddInvoiceHeader
import com.sx.bridge.router.gotoInvoiceApply
import com.sx.bridge.router.gotoInvoiceDetail
import com.sx.core.manager.LoginManager2
import com.sx.mine.R
import com.sx.mine.api.MineApi
import com.sx.mine.bean.AddInvoiceHeaderParam
import com.sx.mine.mvvm.ui.adapter.MyInvoiceAdapter
import com.sx.shop.mvvm.ui.activity.OrderDetailActivity
import com.sx.shop.mvvm.ui.activity.ShopScreens
import com.sx.shop.mvvm.ui.activity.paidOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {
    private val server = TestBackend.server

    @Before
    fun routerOnThisApplication() {
        // ARouter keeps the application it was first initialised with; pages start from this test's.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun signOut() = LoginManager2.logout()

    /**
     * Polls up to 200 times, 20 ms apart, idling the main looper before each poll; the first
     * non-null value is returned.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError(what)
    }

    /** The page that the app started last, built from the intent it started it with. */
    private fun <A : Activity> opened(page: Class<A>): A {
        // Fails if a different page started first, because intents are taken in the order they
        // were started.
        val intent = waitFor("${page.simpleName} started") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(page.name, intent.component?.className)
        return Robolectric.buildActivity(page, intent).setup().get()
    }

    private fun tap(view: View) {
        // A user's taps are more than the throttle's 600 ms apart.
        Thread.sleep(700)
        view.performClick()
    }

    /**
     * Signs in and places an order on the backend under the given number and total, so that an
     * application can name it.
     */
    private fun order(mobile: String, orderNumber: String, total: String) {
        TestBackend.signIn(mobile)
        server.placeOrder(mobile, orderNumber, total, 0)
    }

    /**
     * Creates an application directly through the API and returns its id, without going through
     * the apply screens.
     */
    private fun applied(param: InvoiceApplyParam) = runBlocking { MineApi.api.createInvoiceInfo(param).data!!.id!! }

    /**
     * Returns the total from the first page of the user's invoices; it is used to check that a
     * change did not add a second invoice.
     */
    private fun invoiceCount() = runBlocking { MineApi.api.getInvoicePage(1, 20).data!!.total }

    /** 申请开票 on a finished order opens the application; it is confirmed, its detail shows it and My invoices lists it. */
    @Test
    fun anInvoiceAppliedForIsListedInMyInvoices() {
        TestBackend.signIn("13900000301")
        val orderNumber = paidOrder("9361", "手工竹篮", 128.5)
        // The order's status is set to 5 on the backend, so the detail page offers 申请开票 in its
        // more popup.
        server.order(orderNumber).addProperty("orderStatus", 5)
        RouteNavigator.getInstance().openOrderDetail(orderNumber, null).navigate()
        val order = opened(OrderDetailActivity::class.java)
        // Waits until the more button is shown and has a width, since it can appear only after the
        // order loads.
        tap(ShopScreens.waitFor(order) { order.findViewById<View>(com.sx.shop.R.id.more_action_tv).takeIf { it.isShown && it.width > 0 } })
        // The popup is a PopupWindow, found through the shadow application as the latest one that
        // is still showing.
        val popup = waitFor("the more popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        tap(waitFor("申请开票 laid out") { popup.contentView.findViewById<View>(com.sx.shop.R.id.get_invoice_tv).takeIf { it.width > 0 } })
        val apply = opened(InvoicingApplyActivity::class.java)
        // Only the header name is filled; the rest of the form keeps what the page put there.
        apply.contentBinding.formHeaderName.content = "张三"
        tap(apply.contentBinding.btnCommit)
        val confirm = opened(InvoicingApplyConfirmActivity::class.java)
        assertEquals("张三", confirm.contentBinding.formInvoiceHeader.content)
        tap(confirm.contentBinding.btnCommit)
        val detail = opened(InvoiceDetailActivity::class.java)
        // The detail loads after the page opens, so its status text is awaited before the header
        // is compared.
        waitFor("the application shown") { detail.contentBinding.tvStatus.text.takeIf { it == "申请中" } }
        assertEquals("张三", detail.contentBinding.formInvoiceHeader.content)

        val list = Robolectric.buildActivity(MyInvoiceActivity::class.java).setup().get()
        val adapter = list.contentBinding.invoiceRv.adapter as MyInvoiceAdapter
        val item = waitFor("the invoice listed") { adapter.data.firstOrNull() }
        // The amount 128.5 is the paid order's price, carried from the order into the application.
        assertEquals("张三" to 128.5, item.headerName to item.invoiceAmount)
    }

    /** A company header saved as the default fills the next application. */
    @Test
    fun aDefaultHeaderAddedFillsTheNextApplication() {
        order("13900000302", "INV-302", "66.00")
        RouteNavigator.getInstance().gotoAddInvoiceHeader().navigate()
        val add = opened(AddInvoiceHeaderActivity::class.java)
        // Choosing enterprise reveals the tax number field, which is filled next.
        add.contentBinding.formHeaderType.findViewById<View>(R.id.form_tv_enterprise).performClick()
        assertEquals(View.VISIBLE, add.contentBinding.formInvoiceNo.visibility)
        add.contentBinding.formInvoiceHeader.content = "深圳某某科技有限公司"
        add.contentBinding.formInvoiceNo.content = "91440300MA5TEST"
        tap(add.contentBinding.btnComplete)
        // The page finishes once the header is saved; the next application is opened only after
        // that.
        waitFor("the header saved") { add.isFinishing.takeIf { it } }

        RouteNavigator.getInstance().gotoInvoiceApply("INV-302", 66.0).navigate()
        val apply = opened(InvoicingApplyActivity::class.java)
        // The form is filled from the default header after the page opens, so the wait ends when
        // the name is non-empty.
        waitFor("the default header filled in") { apply.contentBinding.formHeaderName.content.takeIf { it.isNotEmpty() } }
        // currentSelect 1 matches the enterprise type chosen when the header was added.
        assertEquals(1, apply.contentBinding.formHeaderType.currentSelect)
        assertEquals("深圳某某科技有限公司", apply.contentBinding.formHeaderName.content)
        assertEquals("91440300MA5TEST", apply.contentBinding.formTaxNumber.content)
    }

    /** An issued invoice opens from My invoices by its id; its preview has the file and mails it. */
    @Test
    fun anIssuedInvoiceOpensFromTheListAndItsPreviewMailsIt() {
        order("13900000303", "INV-303", "30.00")
        val id = applied(InvoiceApplyParam(headerName = "李四", headerType = "2", orderNumber = "INV-303"))
        // The image URL is built on the test backend's base URL and is expected back unchanged on
        // the preview page.
        val image = server.baseUrl() + "invoice/INV-303.png"
        // The backend marks the application with state 3 and that image, after which the detail
        // shows the electronic invoice row.
        server.processInvoice(id, "3", image)

        val list = Robolectric.buildActivity(MyInvoiceActivity::class.java).setup().get()
        val rv: RecyclerView = list.contentBinding.invoiceRv
        waitFor("the invoice listed") { (rv.adapter as MyInvoiceAdapter).data.firstOrNull() }
        // Laid out so that row 0 has a view holder to tap.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1600)
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = opened(InvoiceDetailActivity::class.java)
        assertEquals(id, detail.invoiceId)
        waitFor("the invoice shown") { detail.contentBinding.formInvoiceHeader.content.takeIf { it == "李四" } }
        assertEquals(View.VISIBLE, detail.contentBinding.formElectronicInvoice.visibility)

        // The electronic invoice row opens the preview through its content text view.
        tap(detail.contentBinding.formElectronicInvoice.findViewById(R.id.form_tv_content))
        val preview = opened(InvoicePreviewActivity::class.java)
        assertEquals(id to image, preview.invoiceId to preview.invoiceImageUrl)
        tap(preview.contentBinding.sendTv)
        // The latest dialog is taken only once it shows and holds input_et, so an earlier dialog
        // is not mistaken for it.
        val dialog = waitFor("the mail dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.input_et) != null } }
        dialog.findViewById<EditText>(R.id.input_et).setText("lisi@example.cn")
        dialog.findViewById<View>(R.id.confirm_tv).performClick()
        // The backend records each mailed address under mails; exactly one entry means a single
        // send.
        waitFor("the invoice mailed") { server.invoice(id).getAsJsonArray("mails")?.takeIf { it.size() == 1 } }
        assertEquals("lisi@example.cn", server.invoice(id).getAsJsonArray("mails")[0].asString)
    }

    /** Modifying an application changes that application (the update call), with the company's own phone. */
    @Test
    fun modifyingAnApplicationChangesItInPlace() {
        order("13900000304", "INV-304", "99.00")
        // The application carries a company phone, so the test can check it survives the modify
        // round trip.
        val id = applied(InvoiceApplyParam(headerName = "广州某公司", headerType = "1", invoiceTaxNumber = "91440101MA5X",
            companyAddress = "广州市天河路1号", companyPhone = "020-88886666", orderNumber = "INV-304"))
        RouteNavigator.getInstance().gotoInvoiceDetail(orderNum = "INV-304").navigate()
        val detail = opened(InvoiceDetailActivity::class.java)
        // btnTop reads 修改申请 only after the detail has loaded the application.
        waitFor("the modify button") { detail.contentBinding.btnTop.text.takeIf { it == "修改申请" } }
        tap(detail.contentBinding.btnTop)
        val apply = opened(InvoicingApplyActivity::class.java)
        assertEquals("020-88886666", apply.contentBinding.formCompanyPhone.content)
        apply.contentBinding.formHeaderName.content = "广州某某有限公司"
        tap(apply.contentBinding.btnCommit)
        tap(opened(InvoicingApplyConfirmActivity::class.java).contentBinding.btnCommit)
        // The backend's stored invoice under the same id changes, and the count check below shows
        // no second invoice was made.
        waitFor("the application changed") { server.invoice(id).get("headerName").asString.takeIf { it == "广州某某有限公司" } }
        assertEquals("020-88886666", server.invoice(id).get("companyPhone").asString)
        assertEquals(1, invoiceCount())
    }

    /** Revoking an application that the merchant has not taken up removes it. */
    @Test
    fun revokingAnApplicationRemovesIt() {
        order("13900000305", "INV-305", "10.00")
        applied(InvoiceApplyParam(headerName = "王五", headerType = "2", orderNumber = "INV-305"))
        RouteNavigator.getInstance().gotoInvoiceDetail(orderNum = "INV-305").navigate()
        val detail = opened(InvoiceDetailActivity::class.java)
        // btnBottom reads 撤销申请 once the detail shows an application that has not been taken up.
        waitFor("the revoke button") { detail.contentBinding.btnBottom.text.takeIf { it == "撤销申请" } }
        tap(detail.contentBinding.btnBottom)
        val dialog = waitFor("the confirm dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.confirm_tv) != null } }
        dialog.findViewById<View>(R.id.confirm_tv).performClick()
        // The detail finishes after the revoke call; after that the backend lists no invoices.
        waitFor("the page closed") { detail.isFinishing.takeIf { it } }
        assertEquals(0, invoiceCount())
    }

    /** A header edited from the picker is saved under its id; the open picker shows it and picking it fills the form. */
    @Test
    fun aHeaderEditedFromThePickerIsPickedIntoTheForm() {
        order("13900000306", "INV-306", "20.00")
        // The header is added straight through the API as non-default, unlike the default header
        // in the earlier test.
        runBlocking { MineApi.api.addInvoiceHeader(AddInvoiceHeaderParam(headerName = "赵六", headerType = "2", isDefault = false)) }
        RouteNavigator.getInstance().gotoInvoiceApply("INV-306", 20.0).navigate()
        val apply = opened(InvoicingApplyActivity::class.java)
        tap(apply.contentBinding.ivMoreHeader)
        val dialog = waitFor("the header picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.invoice_list) != null } }
        val headers = dialog.findViewById<RecyclerView>(R.id.invoice_list)
        // Lays the picker list out on every call, so row 0 has a current view holder even after
        // the list refreshes.
        fun row(): View {
            headers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            headers.layout(0, 0, 1080, 1600)
            return headers.findViewHolderForAdapterPosition(0)!!.itemView
        }
        tap(row().findViewById(R.id.iv_edit))
        val edit = opened(AddInvoiceHeaderActivity::class.java)
        assertEquals("赵六", edit.contentBinding.formInvoiceHeader.content)
        edit.contentBinding.formInvoiceHeader.content = "赵六六"
        tap(edit.contentBinding.btnComplete)
        // The open picker reloads after the edit page saves; the wait reads row 0 until it shows
        // the new name.
        waitFor("the picker refreshed") { row().findViewById<android.widget.TextView>(R.id.tv_name).text.takeIf { it == "赵六六" } }
        // Still one row, so the edit changed the header in place rather than adding a second one.
        assertEquals(1, headers.adapter!!.itemCount)
        tap(row())
        // Tapping the row writes its name into the form's header field.
        assertEquals("赵六六", apply.contentBinding.formHeaderName.content)
    }
}
