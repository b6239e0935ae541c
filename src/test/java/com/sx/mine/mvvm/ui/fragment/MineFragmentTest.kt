package com.sx.mine.mvvm.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.init.AppInitializer
import app.prefs.UserManager
import backend.TestBackend
import com.app.sx.shop.R
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.legendmall.ui.MainActivity
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.FragmentPagerAdapter

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private fun texts(root: View, text: String): Boolean {
        fun found(view: View): Boolean = (view as? TextView)?.text?.contains(text) == true ||
            (view is ViewGroup && (0 until view.childCount).any { found(view.getChildAt(it)) })
        repeat(50) {
            ShadowLooper.idleMainLooper()
            if (found(root)) return true
            Thread.sleep(100)
        }
        return false
    }

    /** The mine tab shows the signed-in user's centre: name, coins and the tools the server lists. */
    @Test
    fun mineTabShowsTheUsersCenterInfo() {
        val server = TestBackend.server
        val mobile = "13800000061"
        UserManager.setAcceptedPrivacy(true)
        AppInitializer.create().initApp(RuntimeEnvironment.getApplication())
        runBlocking {
            RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
            LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        ShadowLooper.idleMainLooper()
        main.findViewById<RecyclerView>(R.id.rv_home_navigation).getChildAt(3).performClick()
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager>(R.id.vp_home_pager)
        val mine = (pager.adapter as FragmentPagerAdapter<*>).getItem(3)
        assertTrue(mine is MineFragment)
        assertTrue(texts(mine.requireView(), "user0061"))
        assertTrue(texts(mine.requireView(), "金币商城"))
        controller.pause().stop().destroy()
        LoginManager2.logout()
    }
}
