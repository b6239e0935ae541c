/*
 * Tests the product detail page against the test backend. The page is opened through its route
 * once the product and its stock are seeded. It covers the share sheet and poster, adding to the
 * cart, buy now, sold-out state, the favourite toggle, the fast-entry menu, and the seckill
 * countdown. Dialogs are found among Robolectric's shown dialogs and laid out at a fixed size
 * before anything in them is clicked. Results are checked through the shop API, the next started
 * intent or the opened activity.
 */
package com.sx.shop.mvvm.ui.activity

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.mine.mvvm.ui.activity.BrowseRecordActivity
import com.sx.mine.mvvm.ui.adapter.BrowseRecordAdapter
import com.sx.bridge.router.gotoProductDetail
import com.sx.shop.R
import com.sx.shop.api.ShopApi
import com.sx.shop.api.ShopApiService
import com.sx.shop.mvvm.ui.activity.ShopScreens.start
import com.sx.shop.mvvm.ui.activity.ShopScreens.started
import com.sx.shop.mvvm.ui.activity.ShopScreens.waitFor
import com.sx.shop.widget.SecKillTimeView
import com.sx.social.social.uikit.QQActionActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ProductDetailActivityTest {

    private val server = TestBackend.server

    /** Opens the product's detail through its route, once it shows the product's name. */
    private fun open(prodId: String, name: String, price: Double, stock: Int = 100): ProductDetailActivity {
        server.addProduct(prodId, name, price, "http://127.0.0.1/$prodId.png")
        server.setStock(prodId, stock)
        RouteNavigator.getInstance().gotoProductDetail(prodId).navigate()
        val detail = started(ProductDetailActivity::class.java)
        // A non-empty name is the sign that the product has loaded from the backend.
        waitFor(detail) { detail.bindingView.tvProductName.text.takeIf { it.isNotEmpty() } }
        return detail
    }

    /** A tap on a view of a shown dialog, then the looper until the dialog has done its work. */
    private fun tapInDialog(id: Int, activity: ProductDetailActivity, row: Int = -1) {
        // Only the latest dialog that is still showing is used. Its decor view is the root
        // searched below.
        val root = waitFor(activity) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
        // The dialog is laid out at 1080x1920 so that RecyclerViews attach their children and
        // views have a size to click.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // With row left at -1 the view itself is clicked. Otherwise the view is a RecyclerView and
        // its child at row is clicked, for example entry 5 of the fast-entry menu.
        val view = root.findViewById<View>(id)
        (if (row < 0) view else (view as RecyclerView).getChildAt(row)).performClick()
    }

    /** The shown word [text] in [dialog]'s window, if it is there. */
    private fun word(dialog: Dialog, text: String): View? = arrayListOf<View>()
        .also { dialog.window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .firstOrNull { (it as TextView).text.toString() == text && it.isShown && it.width > 0 }

    /** The shown dialog that shows all of [texts]. */
    private fun dialogWith(vararg texts: String): Dialog =
        waitFor { ShadowDialog.getShownDialogs().firstOrNull { d -> d.isShowing && texts.all { word(d, it) != null } } }

    /** A person's touch on the word [text] where [dialog] draws it in its window. */
    private fun touch(dialog: Dialog, text: String) = ShopScreens.touch(dialog, word(dialog, text)!!)

    /**
     * 分享 offers the channels by their words; 关闭 closes the offer, 生成海报 opens the product's poster to save, and QQ
     * goes through its action page to QQ, which this host lacks: 分享失败.
     */
    @Test
    fun shareOffersTheChannelsAndThePoster() {
        // Sharing needs the app initialised after privacy is accepted, which this test does
        // itself.
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        start("13700000526")
        val detail = open("pd6", "青瓷碗", 45.0)
        val channels = arrayOf("微信", "微信朋友圈", "QQ", "QQ空间", "生成海报")
        detail.bindingView.tvShare.performClick()
        // Each word must match exactly and be shown with a width. findViewsWithText matches any
        // text containing the word, ignoring case, so 微信 would also find 微信朋友圈 and QQ would also
        // find QQ空间.
        val share = dialogWith(*channels)
        touch(share, "关闭")
        // 关闭 closes the share sheet without opening anything else.
        assertFalse(share.isShowing)
        Thread.sleep(700) // a user's taps are more than the throttle's 600 ms apart
        detail.bindingView.tvShare.performClick()
        val again = dialogWith(*channels)
        touch(again, "生成海报")
        assertFalse(again.isShowing)
        // The poster dialog is known by its save label together with the product's name.
        dialogWith("保存图片", "青瓷碗")
        Thread.sleep(700)
        detail.bindingView.tvShare.performClick()
        touch(dialogWith(*channels), "QQ")
        // Choosing QQ first opens its action page. The 分享失败 toast follows because this host has no
        // QQ.
        started(QQActionActivity::class.java)
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.sx.core.R.id.common_text)?.text?.takeIf { it == "分享失败" } }
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the toast queue holds each toast for its 3 seconds
    }

    /** The detail shows the product from the backend; add to cart puts it in the user's cart. */
    @Test
    fun showsTheProductAndAddsItToTheCart() {
        start("13700000521")
        val detail = open("pd1", "青花瓷瓶", 128.5)
        assertEquals("青花瓷瓶", detail.bindingView.tvProductName.text.toString())
        // The price shows with the ￥ sign and the backend's 128.5 as given.
        assertEquals("￥128.5", detail.bindingView.tvProductPrice.text.toString())

        detail.bindingView.btnAddCar.performClick()
        // Add to cart opens the SKU dialog, and its btn_buy puts the chosen SKU in the cart.
        tapInDialog(R.id.btn_buy, detail)
        val items = waitFor {
            // The cart is read back through the shop API with an empty JSON body. Its discount
            // groups are flattened into one list of items, and the wait goes on while that list is
            // empty.
            runBlocking { ShopApiService().run { getShopCartList(toJsonBody(emptyMap<String, Any>())) }.data }?.firstOrNull()?.shopCartItemDiscounts
                ?.flatMap { it.shopCartItems.orEmpty() }?.takeIf { it.isNotEmpty() }
        }
        assertEquals("pd1", items.single().prodId)
        assertEquals(1, items.single().prodCount)
    }

    /** Buy now checks the stock of the chosen SKU, then confirms an order of it. */
    @Test
    fun buyNowConfirmsAnOrderOfTheProduct() {
        start("13700000525")
        val detail = open("pd5", "白玉杯", 20.0)
        detail.bindingView.btnBuy.performClick()
        tapInDialog(R.id.btn_buy, detail)
        // Buy now's result is read as the next started intent, and its param bundle is checked
        // rather than the confirm page.
        val intent = waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(ConfirmOrderActivity::class.java.name, intent.component?.className)
        val param = intent.getBundleExtra("param")!!
        assertEquals("pd5", param.getString("prodId"))
        // One unit is ordered, since nothing in the SKU dialog changed the count.
        assertEquals(1, param.getInt("prodCount"))
    }

    /** A sold-out product cannot be bought: the buy button says so and is off. */
    @Test
    fun aSoldOutProductCannotBeBought() {
        start("13700000524")
        // Stock 0 is seeded, so the page loads the product as sold out.
        val detail = open("pd4", "琉璃盏", 99.0, stock = 0)
        waitFor(detail) { detail.bindingView.btnBuy.text.toString().takeIf { it == "已售罄" } }
        assertFalse(detail.bindingView.btnBuy.isEnabled)
    }

    /** The heart toggles the favourite on the backend and shows its state. */
    @Test
    fun theHeartTogglesTheFavourite() {
        start("13700000522")
        val detail = open("pd2", "紫砂壶", 66.0)
        // A new user starts without this favourite, so the heart is not selected.
        assertFalse(detail.bindingView.tvCollect.isSelected)
        detail.bindingView.tvCollect.performClick()
        waitFor(detail) { detail.bindingView.tvCollect.isSelected.takeIf { it } }
        // The toggle is checked on the backend through the API as well as on the view.
        assertTrue(runBlocking { ShopApi.api.isProductCollected("pd2").data!! })
        // The same pause as in the share test keeps the second tap out of the click throttle.
        Thread.sleep(700)
        detail.bindingView.tvCollect.performClick()
        waitFor(detail) { (!detail.bindingView.tvCollect.isSelected).takeIf { it } }
        assertFalse(runBlocking { ShopApi.api.isProductCollected("pd2").data!! })
    }

    /** The fast-entry menu's footprints open the browse log, which holds the product just seen. */
    @Test
    fun theFootprintsEntryListsTheProductSeen() {
        start("13700000523")
        val detail = open("pd3", "香炉", 30.0)
        detail.bindingView.titleBar.rightView.performClick()
        // The entries in the order the detail gives them: message, home, search, cart, favourites, footprints.
        tapInDialog(R.id.rv_entry, detail, 5)
        val log = started(BrowseRecordActivity::class.java)
        val names = waitFor(log) {
            (log.findViewById<RecyclerView>(com.sx.mine.R.id.rv_list).adapter as BrowseRecordAdapter).data
                .map { it.prodName }.takeIf { it.isNotEmpty() }
        }
        // The browse log holds only the product just opened.
        assertEquals(listOf("香炉"), names)
    }

    /** The seckill countdown tells its listener once the sale time is up, so the page reloads the product. */
    @Test
    fun theSecKillCountdownTellsItsListenerWhenTheTimeIsUp() {
        var finished = false
        SecKillTimeView(RuntimeEnvironment.getApplication())
            .setElapsedMillis(0).setTotalMillis(3000).setOnFinish { finished = true }.refreshAll()
        // The looper is run for 4 s, past the 3 s, so the finish listener has fired.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertTrue(finished)
    }
}
