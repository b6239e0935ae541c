package com.sx.legendmall.home.widget

import android.os.Looper
import android.widget.TextView
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.core.utils.DateUtils
import com.sx.legendmall.home.R
import com.sx.legendmall.home.bean.Score
import com.sx.legendmall.home.mvvm.viewModel.SignViewModel
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SignCalendarTest {

    private val server = TestBackend.server

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signing in through the backend gives the day's coins, and the calendar then shows today signed. */
    @Test
    fun signingInShowsTodaySignedInTheCalendar() {
        val mobile = "13800000021"
        runBlocking {
            RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
            UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
            val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
            LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
        }
        val viewModel = SignViewModel()
        var score: Score? = null
        viewModel.fetchScore(onSuccess = { score = it })
        idleUntil { score != null }
        assertEquals(listOf("10" to "金币"), score!!.rewards!!.map { it.count to it.name })

        viewModel.loadSignDays(DateUtils.format(Date(), DateUtils.datePattern))
        idleUntil { viewModel.dateList.value != null }
        val calendar = SignCalendar(RuntimeEnvironment.getApplication(), null)
        calendar.setSignList(viewModel.dateList.value!!)
        calendar.setSign(true)
        calendar.setTotalSign(viewModel.dateList.value!!.size)
        calendar.setContinuousSign(1)
        val signBtn = calendar.findViewById<TextView>(R.id.sign_btn)
        assertEquals("已签到", signBtn.text.toString())
        assertFalse(signBtn.isEnabled)
        assertEquals("已签到1天，本月累计签到1天", calendar.findViewById<TextView>(R.id.sign_info).text.toString())
        val today = com.sx.legendmall.home.bean.DateBean(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay())
        val adapter = calendar.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.calendar_recycler).adapter as SignCalendar.Adapter
        assertEquals(listOf(today), adapter.getSignDates())
    }
}
