/*
 * Shared helpers for the shop screen tests, plus two top-level functions that create orders
 * through the app's view models. waitFor is the common loop: it drains the main looper, can lay
 * out an activity, and returns the first non-null answer of its check. started, rows and the order
 * functions are all built on it. placedOrder walks the cart, confirm and submit steps in order,
 * and each step waits on the previous one's LiveData or callback. paidOrder then sets the backend
 * order's status.
 */
package com.sx.shop.mvvm.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracker.ActivityTracker

/** What the shop screens' tests share: a clean start in the suite, waiting, pages started by route. */
object ShopScreens {

    /** Signs [mobile] in; ARouter keeps the first test's application and the login route's flag: both are put back. */
    fun start(mobile: String) {
        // Uses reflection to set the static mContext field of ARouter's internal class to the
        // current test's application, because each Robolectric test gets a new application
        // instance.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ActivityTracker.isNavigating = false
        TestBackend.signIn(mobile)
    }

    /** Runs the main looper, laying out [activity] when given, until [done] answers non-null, for at most 10 s. */
    fun <T> waitFor(activity: Activity? = null, done: () -> T?): T {
        // The deadline uses wall-clock time because the polled work may run on background threads.
        // The loop sleeps 10 ms between passes.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            activity?.window?.decorView?.let {
                it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 1080, 1920)
            }
            // The first non-null value ends the wait and is returned as T, while null keeps the
            // loop going. For example, added.takeIf { it } yields null while added is false and
            // true once it is set.
            done()?.let { return it }
            Thread.sleep(10)
        }
        // The check never answered within 10 s.
        throw AssertionError("timed out")
    }

    /** A person's touch on the middle of [view], sent where [dialog] draws it in its window. */
    fun touch(dialog: Dialog, view: View) {
        // The location is taken in window coordinates because the events go to the dialog's own
        // decor view, whose origin is the window's origin.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart in event time, make a click. The looper
        // is then drained so that click handlers the view posted can run.
        dialog.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        dialog.window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts the page that the last route asked for, checking it is [type]. */
    fun <A : Activity> started(type: Class<A>): A {
        // Waits because the start may be recorded later. The intent's component must name the
        // expected class before the activity is built from it.
        val intent: Intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The data of the list [id] inside the fragment that [activity] shows and [pick] takes, once [done] holds for it. */
    fun rows(activity: FragmentActivity, pick: (Fragment) -> Boolean, id: Int, done: (List<Any?>) -> Boolean): List<Any?> =
        waitFor(activity) {
            // Answers null, so the wait goes on, until the fragment exists, its view has been
            // created, the list has a BaseQuickAdapter, and done accepts a copy of its data.
            val fragment = activity.supportFragmentManager.fragments.firstOrNull(pick)
            val adapter = fragment?.view?.findViewById<RecyclerView>(id)?.adapter as? BaseQuickAdapter<*, *>
            adapter?.data?.toList()?.takeIf(done)
        }
}

/** A paid order of one product bought through the cart and confirm steps of the app; answers its number. */
fun paidOrder(prodId: String, name: String, price: Double): String =
    placedOrder(prodId, name, price).also { TestBackend.server.order(it).addProperty("status", 1) }

/** An order of one product placed through the cart and confirm steps of the app, not paid; answers its number. */
fun placedOrder(prodId: String, name: String, price: Double): String {
    val server = TestBackend.server
    server.addProduct(prodId, name, price, "http://127.0.0.1/$prodId.png")
    val skuId = server.setStock(prodId, 10)
    // A new ShopCarViewModel acting for the user who is signed in. The failure callback is
    // ignored, so a failed add ends in waitFor's timeout.
    val cart = com.sx.shop.mvvm.viewmodel.ShopCarViewModel()
    var added = false
    cart.buyProduct(prodId, "1", 1, skuId, "", { added = true }) { _, _ -> }
    ShopScreens.waitFor { added.takeIf { it } }
    // Cleared so that the wait below sees the new load's value and not an earlier one.
    cart.checkedItems.value = null
    cart.loadCart()
    // Picks this product's cart row by prodId, because the user's cart may hold other products.
    val basketId = ShopScreens.waitFor { cart.checkedItems.value }.first { it.prodId == prodId }.basketId
    val confirm = com.sx.shop.mvvm.viewmodel.ConfirmOrderViewModel()
    confirm.orderParam.basketIds = listOf(basketId)
    confirm.reloadConfirmOrder()
    // The confirm data must have loaded before submitOrder is called.
    ShopScreens.waitFor { confirm.orderLiveData.value }
    var orderNumber: String? = null
    confirm.submitOrder { orderNumber = it }
    // Blocks until submitOrder's callback hands back the order number.
    return ShopScreens.waitFor { orderNumber }
}
