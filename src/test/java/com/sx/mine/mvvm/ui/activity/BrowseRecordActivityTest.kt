/*
 * Tests the browse log screen against the test backend. Products are added and browsed on the
 * server, and the activity loads them into BrowseRecordAdapter. The test acts through clicks or
 * dispatched touches, then checks both the adapter's data and the backend's own records through
 * MineApi. `waitFor` runs the main looper while polling, and `touch` lays a window out so a real
 * touch can land. Each test signs in first and logs out at its end.
 */
package com.sx.mine.mvvm.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.mine.R
import com.sx.mine.api.MineApi
import com.sx.mine.bean.BrowseRecord
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrowseRecordActivityTest {

    /**
     * Runs up to 100 rounds, 50 ms apart. Each round runs pending main-thread work first, so
     * results posted from network callbacks land before the check.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError(what)
    }

    private fun tap(view: View) {
        // A user's taps are more than the throttle's 600 ms apart.
        Thread.sleep(700)
        view.performClick()
    }

    /** A person's touch at [view]'s place in its window ([root], laid out at 1080x1920). */
    private fun touch(root: View, view: View) {
        Thread.sleep(700)
        // Measuring and laying out the root gives views real sizes and window positions. Without
        // it, width and height stay 0 and the assert below fails.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The touch lands at the view's centre: a 200x100 view at (40, 300) is touched at (140,
        // 350).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // DOWN and UP go to the same point 50 ms apart. They are dispatched from the root, so the
        // hit test and touch handlers run as for a finger, which performClick skips.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    /** 清空 asks first; confirmed, it clears the whole log in the backend and shows the empty page. */
    @Test
    fun clearEmptiesTheWholeLog() {
        val server = TestBackend.server
        val mobile = "13800000082"
        TestBackend.signIn(mobile)
        server.addProduct("b3", "浏览商品三", 30.0, "/p/b3.png")
        server.addProduct("b4", "浏览商品四", 40.0, "/p/b4.png")
        server.browse(mobile, "b3")
        server.browse(mobile, "b4")
        val activity = Robolectric.buildActivity(BrowseRecordActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_list).adapter as com.sx.mine.mvvm.ui.adapter.BrowseRecordAdapter
        waitFor("the log is listed") { adapter.data.size == 2 }

        touch(activity.window.decorView, activity.findViewById(R.id.tv_clear))
        val dialog = ShadowDialog.getLatestDialog()
        // This is the confirm button of the dialog that 清空 opened. It is touched through the
        // dialog's own window, which is laid out apart from the activity's.
        touch(dialog.window!!.decorView, dialog.findViewById(com.sx.ui.R.id.confirm_tv))
        waitFor("the log is cleared") { adapter.data.isEmpty() && adapter.hasEmptyView() }
        // Reads the first page of records straight from the backend, to show the clear reached the
        // server and not only the list.
        assertTrue(runBlocking { MineApi.api.getBrowseRecords(1, 10).data!!.records.isEmpty() })
        LoginManager2.logout()
    }

    /** The browse log lists the products seen, newest first; in edit mode a picked one is deleted. */
    @Test
    fun listsTheBrowsedProductsAndDeletesAPickedOne() {
        val server = TestBackend.server
        val mobile = "13800000081"
        // Signs in through the real API: a verify code is requested, the code the backend sent is
        // read back, and the login result is handed to LoginManager2.
        runBlocking {
            RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
            LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        }
        server.addProduct("b1", "浏览商品一", 10.0, "/p/b1.png")
        server.addProduct("b2", "浏览商品二", 20.0, "/p/b2.png")
        server.browse(mobile, "b1")
        server.browse(mobile, "b2")
        val activity = Robolectric.buildActivity(BrowseRecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        fun names() = (0 until list.adapter!!.itemCount).mapNotNull {
            (list.adapter as com.sx.mine.mvvm.ui.adapter.BrowseRecordAdapter).data.getOrNull(it)?.prodName
        }
        waitFor("the log is listed") { names().isNotEmpty() }
        // b2 was browsed after b1, so newest first puts 浏览商品二 at the top.
        assertEquals(listOf("浏览商品二", "浏览商品一"), names())

        tap(activity.findViewById(R.id.tv_edit))
        ShadowLooper.idleMainLooper()
        // The list is laid out so that position 0 has a view holder to tap; a RecyclerView that
        // was never laid out binds no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(activity.findViewById(R.id.tv_delete))
        waitFor("the picked one is deleted") { names() == listOf("浏览商品一") }
        val left = runBlocking { MineApi.api.getBrowseRecords(1, 10).data!!.records.map(BrowseRecord::prodName) }
        assertEquals(listOf("浏览商品一"), left)
        LoginManager2.logout()
    }
}
