package com.sx.mine.mvvm.ui.activity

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BrowseRecordActivityTest {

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

    /** The browse log lists the products seen, newest first; in edit mode a picked one is deleted. */
    @Test
    fun listsTheBrowsedProductsAndDeletesAPickedOne() {
        val server = TestBackend.server
        val mobile = "13800000081"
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
        assertEquals(listOf("浏览商品二", "浏览商品一"), names())

        tap(activity.findViewById(R.id.tv_edit))
        ShadowLooper.idleMainLooper()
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
