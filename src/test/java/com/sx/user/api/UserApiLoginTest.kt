/*
 * Calls the user login API against the in-process TestBackend through RetrofitClient. Before each
 * test the client is re-initialised with the HOST from the application's createParams, so requests
 * reach that backend. The first test sends a code and logs in with the code the server recorded
 * for the mobile. It then stores the user via LoginManager2 and checks that a later ApiService
 * flow log is recorded under that user's uid. The second test expects a different code to be
 * refused with code "1002".
 */
package com.sx.user.api

import backend.TestBackend
import com.sx.core.api.ApiService
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.core.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserApiLoginTest {

    private val server = TestBackend.server

    @Before
    fun pointTheClientAtHost() {
        RetrofitClient.init(false, SxApplication.getApplication().createParams().get("HOST").asString)
    }

    private fun json(text: String): RequestBody = text.toRequestBody("application/json".toMediaType())

    @Test
    fun codeLoginGivesATokenThatLaterRequestsCarry() = runBlocking {
        val mobile = "13800000001"
        // The backend answers a LOGIN code request with a 60 s resend interval.
        assertEquals(60, UserApi.getApi().sendVerifyCode(mobile, "LOGIN").data?.intervalSeconds)
        val answer = UserApi.getApi().login(
            json("""{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"${server.sentCode(mobile)}"}""")
        )
        assertTrue(answer.isSuccess)
        val user = answer.data!!
        // A code login returns a non-empty currentToken, which LoginManager2.login stores for
        // later requests.
        assertFalse(user.currentToken.isNullOrEmpty())

        LoginManager2.login(user)
        ApiService.getApi().postFlowAnalysisLog(json("""{"visitType":1}"""))
        // The backend files the flow log under the uid it resolves from the request, so a match
        // shows the stored token went out with the call.
        assertEquals(user.uid, server.flowLogs().last().get("uid").asString)
    }

    @Test
    fun wrongCodeIsRefused() = runBlocking {
        val mobile = "13800000002"
        UserApi.getApi().sendVerifyCode(mobile, "LOGIN")
        // Picks whichever of the two fixed codes differs from the one sent, so the attempt is
        // wrong whatever code the backend generated.
        val wrong = if (server.sentCode(mobile) == "000000") "111111" else "000000"
        val answer = UserApi.getApi().login(
            json("""{"type":"${LoginType.VERIFY_CODE.type}","mobile":"$mobile","verificationCode":"$wrong"}""")
        )
        assertFalse(answer.isSuccess)
        assertEquals("1002", answer.code)
    }
}
