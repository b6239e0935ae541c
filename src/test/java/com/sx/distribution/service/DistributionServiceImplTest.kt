package com.sx.distribution.service

import android.os.Looper
import backend.TestBackend
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import com.sx.user.api.LoginType
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DistributionServiceImplTest {

    private val server = TestBackend.server

    private fun signIn(mobile: String) = runBlocking {
        System.setProperty(SxApplication.HOST_PROPERTY, server.baseUrl())
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        val body = """{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}"""
        LoginManager2.login(UserApi.getApi().login(body.toRequestBody("application/json".toMediaType())).data!!)
    }

    private fun check(): String? {
        var answer: String? = null
        DistributionServiceImpl().checkPermissions({ answer = "allowed" }, { answer = "closed beta" })
        val end = System.currentTimeMillis() + 30_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return answer
    }

    /** The distribution centre's gate: the backend's user check refuses a user outside the closed beta and lets an admitted one in. */
    @Test
    fun checkPermissionsAnswersThroughTheBackend() {
        signIn("13800000061")
        assertEquals("closed beta", check())
        server.admitDistributor("13800000061")
        assertEquals("allowed", check())
    }
}
