/*
 * Checks the headers RetrofitClient attaches to each request and how the answer's code decides
 * success or failure. The test stores a token, push id and login time in UserManager, points the
 * client at the configured host and posts a version query, then reads the headers the backend
 * recorded. It then logs out and sends a login that is refused, which must reach onRequestFailed
 * and carry no token.
 */
package com.sx.core.network

import app.prefs.UserManager
import backend.TestBackend
import com.sx.core.api.ApiService
import com.sx.core.base.SxApplication
import com.sx.core.manager.LoginManager2
import com.sx.network.base.ApiRequestHandler
import com.sx.network.entity.ApiFailedResponse
import com.sx.network.entity.ApiSuccessResponse
import com.sx.user.api.UserApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    private val server = TestBackend.server

    /**
     * Records each failure's code and message in order; data errors are ignored.
     */
    private class Handler : ApiRequestHandler() {
        val failures = mutableListOf<Pair<String?, String?>>()
        override fun onRequestFailed(errorCode: String?, errorMsg: String?) {
            failures.add(errorCode to errorMsg)
        }

        override fun onDataError(e: Throwable) {}
    }

    @Test
    fun requestCarriesTheHeadersAndItsCodeDecidesSuccess() {
        UserManager.setLoginToken("tok-9")
        UserManager.setPushClientId("cid-1")
        UserManager.saveLoginTime("1700000000000")
        // The client is set up after the UserManager values are stored.
        RetrofitClient.init(false, SxApplication.getApplication().createParams()["HOST"].asString)

        val handler = Handler()
        // toJsonBodyFromMap turns the map into a JSON request body.
        val body = handler.toJsonBodyFromMap(hashMapOf("type" to 0, "version" to "2.0.0"))
        val ok = runBlocking { handler.executeRequest { ApiService.getApi().postVersionConfig(body) } }
        // The message adds the response and its cause, so a failure shows why.
        assertTrue("$ok ${ok.error?.cause}", ok is ApiSuccessResponse<*>)
        // The backend answers its latest release.
        assertEquals("1.1.0", ok.data?.version)
        val sent = server.lastHeaders()
        assertEquals("tok-9", sent["token"])
        // The same token is sent under both header names.
        assertEquals("tok-9", sent["authorization"])
        assertEquals("cid-1", sent["gtcid"])
        assertEquals("1700000000000", sent["time"])
        assertEquals("android", sent["os"])
        assertEquals(32, sent["uuid"]?.length)

        // Logged out, a request carries no token; a refused one reaches onRequestFailed.
        LoginManager2.logout()
        val login = handler.toJsonBodyFromMap(hashMapOf("type" to "V", "mobile" to "13800000003", "verificationCode" to "1"))
        val failed = runBlocking { handler.executeRequest { UserApi.getApi().login(login) } }
        assertTrue(failed is ApiFailedResponse<*>)
        // Exactly one failure is recorded, so the earlier successful call did not reach
        // onRequestFailed.
        assertEquals(listOf<Pair<String?, String?>>("1002" to "验证码错误"), handler.failures)
        assertNull(server.lastHeaders()["token"])
        assertNull(server.lastHeaders()["authorization"])
    }
}
