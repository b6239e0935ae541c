/*
 * Checks the VIP centre and the member equity detail against the test backend. signIn runs before
 * each test: it points RetrofitClient at the application's HOST, asks for a login code, reads the
 * code the backend recorded and logs in through LoginManager2; signOut undoes this after each
 * test. texts gathers every TextView's text in a view tree, depth first. waitFor repeats layout
 * and gathering until a wanted string appears.
 */
package com.sx.mine.mvvm.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.network.RetrofitClient
import com.sx.mine.R
import com.sx.mine.mvvm.ui.adapter.MemberEquityTabAdapter
import com.sx.user.api.UserApi
import com.sx.core.manager.LoginManager2
import com.sx.user.api.LoginType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VipCenterActivityTest {

    @Before
    fun signIn() {
        val server = TestBackend.server
        val mobile = "13800000081"
        runBlocking {
            RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            // The login body is plain JSON built by hand, and the verification code is the one the
            // backend recorded as sent to this number.
            val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
            LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        }
    }

    @After
    fun signOut() = LoginManager2.logout()

    /**
     * TextView subclasses such as buttons and edit fields count too. Children are read in index
     * order, so the list follows the view tree's order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * RecyclerView makes its item views only during layout, so each round measures and lays out
     * the decor view again before reading. It tries up to 100 rounds, 50 ms apart, about five
     * seconds, and then fails with everything that was shown.
     */
    private fun waitFor(activity: android.app.Activity, text: String): List<String> {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val root = activity.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val shown = texts(root)
            // A partial match is enough here. The full list is returned so callers can then assert
            // exact strings with contains.
            if (shown.any { it.contains(text) }) return shown
            Thread.sleep(50)
        }
        throw AssertionError("'$text' never shown: ${texts(activity.window.decorView)}")
    }

    /** The VIP centre shows the signed-in user's level and the growth rules that the backend sets. */
    @Test
    fun showsTheUsersLevel() {
        val activity = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        // A new user has no growth: the first level, the next one's growth still to go.
        val shown = waitFor(activity, "当前等级 LV0")
        // Unlike waitFor, these checks need the whole text of one view to match.
        assertTrue(shown.contains("还差100成长值升级Lv1"))
        assertTrue(shown.contains("每消费10元成长值+1"))
    }

    /** The equity grid's extra opens the detail with its position selected. */
    @Test
    fun memberEquityDetailOpensAtItsPosition() {
        // The "position" extra is the index the detail screen should select, here the third entry.
        val intent = Intent(RuntimeEnvironment.getApplication(), MemberEquityDetailActivity::class.java).putExtra("position", 2)
        val activity = Robolectric.buildActivity(MemberEquityDetailActivity::class.java, intent).setup().get()
        waitFor(activity, "新春定制礼盒")
        val tabs = activity.findViewById<RecyclerView>(R.id.rv_member_equity).adapter as MemberEquityTabAdapter
        // There are five equity tabs and only the one at index 2 is marked selected.
        assertEquals(listOf(false, false, true, false, false), tabs.data.map { it.isSelected })
    }
}
