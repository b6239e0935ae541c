package com.sx.mdlottery.mvvm.ui.activity

import android.os.Looper
import android.widget.TextView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.legendmall.home.api.HomeService
import com.sx.mdlottery.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExtractBoxActivityTest {

    private val server = TestBackend.server

    private fun signIn(mobile: String) = runBlocking {
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun dialogText(id: Int) =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    /** The box page shows the backend's prizes and balance; a coin draw without coins is refused, with coins the drawn prize comes back and the balls roll. */
    @Test
    fun drawWithCoins() {
        signIn("13800000071")
        val activity = Robolectric.buildActivity(ExtractBoxActivity::class.java).setup().get()
        val binding = activity.bindingView
        idleUntil { binding.rewardRv.adapter?.itemCount == 3 }
        assertEquals("0", binding.ybBalanceTv.text.toString())
        assertEquals("(10)", binding.ybCountTv.text.toString())

        binding.ybToExtractView.performClick()
        idleUntil { dialogText(R.id.title_tv) == "元宝不足" }

        runBlocking { HomeService.getInstance().getScore() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.ybToExtractView.performClick()
        idleUntil { binding.clickDisableView.visibility == android.view.View.VISIBLE }
    }
}
