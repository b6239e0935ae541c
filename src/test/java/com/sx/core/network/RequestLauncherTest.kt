/*
 * Sends real requests through RequestLauncher and NetworkErrorHandler to the test backend and
 * checks where answers, refusals and a 401 end up. @Before points RetrofitClient at the configured
 * host. Launcher callbacks arrive on the main thread, so idleUntil idles the main looper while
 * polling a condition for up to ten seconds.
 */
package com.sx.core.network

import android.os.Looper
import app.prefs.UserManager
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.entity.UserCodeBean
import com.sx.legendmall.home.api.HomeService
import com.sx.network.entity.ApiFailedResponse
import com.sx.user.api.UserRepository
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestLauncherTest {

    private val server = TestBackend.server

    @Before
    fun pointTheClientAtHost() {
        RetrofitClient.init(false, SxApplication.getApplication().createParams().get("HOST").asString)
    }

    /**
     * On timeout it returns silently, and the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun answerReachesOnSuccessAndARefusalReachesOnFailure() {
        var sent: UserCodeBean? = null
        // request takes the suspend call and a block that registers the callbacks.
        RequestLauncher.request({ UserRepository().sendVerifyCode("13800000004", "LOGIN") }) {
            setOnSuccess { sent = it }
        }
        idleUntil { sent != null }
        // The backend answers a sent code with a resend interval of 60 seconds.
        assertEquals(60, sent?.intervalSeconds)

        var failure: Pair<String?, String?>? = null
        // The code "x" is refused, and the refusal's code and message reach setOnFailure.
        val wrong = """{"type":"V","mobile":"13800000004","verificationCode":"x"}"""
        RequestLauncher.request({ UserRepository().login(wrong.toRequestBody("application/json".toMediaType())) }) {
            // If a wrong code were accepted, this throws on the main thread while the looper is
            // idled and fails the test.
            setOnSuccess { throw AssertionError("a wrong code logged in") }
            setOnFailure { code, message -> failure = code to message }
        }
        idleUntil { failure != null }
        assertEquals("1002" to "验证码错误", failure)
    }

    @Test
    fun unauthorizedAnswerLogsTheUserOut() {
        // The user counts as logged in with a token the backend refuses.
        UserManager.setLogin(true)
        UserManager.setLoginToken("expired-token")
        // executeRequest is called directly inside runBlocking, so the result is returned instead
        // of passed to callbacks.
        val answer = runBlocking { NetworkErrorHandler().executeRequest { HomeService.getInstance().getScore() } }
        assertTrue(answer is ApiFailedResponse<*>)
        assertEquals("401", answer.code)
        // A 401 answer logs the user out and leaves an empty token.
        assertFalse(UserManager.isLogin)
        assertEquals("", UserManager.loginToken)
    }
}
